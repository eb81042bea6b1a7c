/*
 * Shows a survey question with four options, each with its share of the total vote shown as a
 * progress bar and as a percent text. The constructor only stores the question, option texts and
 * counts. onCreate builds the layout and computes the shares when the dialog is first created. The
 * close button is the only view given a click listener, and a click on it dismisses the dialog.
 */
package com.tv360.android.SurveyArchive;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.tv360.android.R;

public class CustomDialogClass extends Dialog implements android.view.View.OnClickListener {

    public Activity c;
    public Dialog d;
    public Button yes;

    private String mQuestion;
    private String mOptionA,mOptionB,mOptionC,mOptionD;
    /**
     * Vote counts per option, kept as doubles so the share division below is not integer division.
     */
    private double mOptionACount,mOptionBCount,mOptionCCount,mOptionDCount;


    public CustomDialogClass(Activity a,String question,String optionA, String optionB,String optionC,String optionD,
                             double optionACount,double optionBCount,double optionCCount,double optionDCount){
        super(a);
        this.c = a;
        mQuestion = question;

        mOptionA = optionA;
        mOptionB = optionB;
        mOptionC = optionC;
        mOptionD = optionD;

        mOptionACount = optionACount;
        mOptionBCount = optionBCount;
        mOptionCCount = optionCCount;
        mOptionDCount = optionDCount;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before setContentView; Android rejects window features requested after the
        // content is set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.survey_details_dialog);
        yes = findViewById(R.id.btn_surveyDialogClose);
        yes.setOnClickListener(this);

        TextView mTvTitle = findViewById(R.id.tv_mainAnketTitle);
        TextView mTvOption1 = findViewById(R.id.tv_mainOption1);
        TextView mTvOption2 = findViewById(R.id.tv_mainOption2);
        TextView mTvOption3 = findViewById(R.id.tv_mainOption3);
        TextView mTvOption4 = findViewById(R.id.tv_mainOption4);

        TextView mTvOption1Count = findViewById(R.id.tv_mainOption1Count);
        TextView mTvOption2Count = findViewById(R.id.tv_mainOption2Count);
        TextView mTvOption3Count = findViewById(R.id.tv_mainOption3Count);
        TextView mTvOption4Count = findViewById(R.id.tv_mainOption4Count);

        ProgressBar mPbOption1 = findViewById(R.id.pb_mainOption1);
        ProgressBar mPbOption2 = findViewById(R.id.pb_mainOption2);
        ProgressBar mPbOption3 = findViewById(R.id.pb_mainOption3);
        ProgressBar mPbOption4 = findViewById(R.id.pb_mainOption4);

        mTvTitle.setText(mQuestion);
        mTvOption1.setText(mOptionA);
        mTvOption2.setText(mOptionB);
        mTvOption3.setText(mOptionC);
        mTvOption4.setText(mOptionD);

        // If every count is 0, the total is taken as 1, so each share shows as 0.0 %.
        double totalVote = mOptionACount + mOptionBCount + mOptionCCount + mOptionDCount;
        if (totalVote == 0) totalVote = 1;

        // Each share is count * 100 / total; counts 3, 1, 0, 0 give a total of 4 and shares of 75,
        // 25, 0 and 0.
        double option1 = mOptionACount * 100 / totalVote;
        double option2 = mOptionBCount * 100 / totalVote;
        double option3 = mOptionCCount * 100 / totalVote;
        double option4 = mOptionDCount * 100 / totalVote;

        // The cast drops the fraction, so a share of 66.67 fills the bar to 66 while the text
        // shows 66.7.
        mPbOption1.setProgress((int) option1);
        mPbOption2.setProgress((int) option2);
        mPbOption3.setProgress((int) option3);
        mPbOption4.setProgress((int) option4);

        // String.format uses the default locale, so the decimal separator may be a comma, as in
        // 75,0 %.
        String mPercentOption1 = String.format("%.1f", option1) + " %";
        String mPercentOption2 = String.format("%.1f", option2) + " %";
        String mPercentOption3 = String.format("%.1f", option3) + " %";
        String mPercentOption4 = String.format("%.1f", option4) + " %";

        mTvOption1Count.setText(String.valueOf(mPercentOption1));
        mTvOption2Count.setText(String.valueOf(mPercentOption2));
        mTvOption3Count.setText(String.valueOf(mPercentOption3));
        mTvOption4Count.setText(String.valueOf(mPercentOption4));


    }

    @Override
    public void onClick(View v) {
        // Whatever the id, the dismiss() after the switch closes the dialog, so any click that
        // reaches here closes it.
        switch (v.getId()) {
            case R.id.btn_surveyDialogClose:
                dismiss();
                break;
            default:
                break;
        }
        dismiss();
    }
}
