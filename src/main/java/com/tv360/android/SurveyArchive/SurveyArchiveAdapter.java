/*
 * Lists archived surveys, one row each, showing the question and a date reformatted from
 * dd.MM.yyyy HH:mm:ss to dd MMM, yyyy. Rows for surveys flagged active are bound with blank texts.
 * The row count is the list size, or 0 when the list is null.
 */
package com.tv360.android.SurveyArchive;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.tv360.android.R;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

public class SurveyArchiveAdapter extends RecyclerView.Adapter {

    private ArrayList<SurveyModel> arrayList;
    private LayoutInflater inflater;
    private Context context;

    class ViewHolder extends RecyclerView.ViewHolder {

        TextView mTv_title, mTv_date;

        public ViewHolder(View itemView) {
            super(itemView);
            mTv_title = itemView.findViewById(R.id.tv_surveyArchiveTitle);
            mTv_date = itemView.findViewById(R.id.tv_surveyArchiveDate);
        }

    }

    public SurveyArchiveAdapter(ArrayList<SurveyModel> arrayList, Context context) {
        this.arrayList = arrayList;
        this.context = context;
        this.inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View vRoot = inflater.inflate(R.layout.survey_archive_item, parent, false);

        return new ViewHolder(vRoot);
    }

    @Override
    public int getItemCount() {
        if (arrayList == null) {
            return 0;
        } else {
            return arrayList.size();
        }

    }

    @Override
    public int getItemViewType(int position) {
        // Gives 0 for even positions and 2 for odd ones; onCreateViewHolder inflates
        // survey_archive_item for either.
        return 2 * (position % 2);
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        SurveyModel currentElement = arrayList.get(position);
        SurveyArchiveAdapter.ViewHolder myViewHolder = (SurveyArchiveAdapter.ViewHolder) holder;

        // The texts are cleared first, so a recycled row shows none of the survey it showed
        // before; an active survey, or a missing question or date, leaves them empty.
        myViewHolder.mTv_title.setText("");
        myViewHolder.mTv_date.setText("");
        if (!currentElement.isActive()) {
            if (currentElement.getQuestion() != null && !TextUtils.isEmpty(currentElement.getQuestion())) {
                myViewHolder.mTv_title.setText(currentElement.getQuestion());
            }
            if (currentElement.getDate() != null && !TextUtils.isEmpty(currentElement.getDate())) {
                myViewHolder.mTv_date.setText(formatDate(currentElement.getDate()));
            }
        }
    }

    /**
     * Returns an empty string, after printing the stack trace, when the text does not match
     * dd.MM.yyyy HH:mm:ss, so the row's date stays blank; parse reads from the start of the text
     * and ignores anything after a match.
     */
    private String formatDate(String date) {
        String formattedDate = "";
        // Both formats use the default locale and time zone, so month names follow the device
        // language.
        SimpleDateFormat sdf = new SimpleDateFormat("dd.MM.yyyy HH:mm:ss");
        try {
            Date dateObject = sdf.parse(date);
            // MMM gives a short month name, so the result reads as a two-digit day, a short month,
            // a comma and a four-digit year.
            SimpleDateFormat newFormat = new SimpleDateFormat("dd MMM, yyyy");
            formattedDate = newFormat.format(dateObject);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return formattedDate;
    }


}
