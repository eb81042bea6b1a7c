/*
 * Holds one row of the surveys table as three strings, filled through its setters by
 * DatabaseHelper.getdata.
 */
package com.tv360.android.LocalDB;

public class SurveyDBModel {
    private String survey_code;
    private String survey_status;
    private String survey_choice;


    /**
     * The constructor is package-private, so only classes in this package create instances, and
     * each field stays null until it is set.
     */
    SurveyDBModel(){

    }

    public String getSurvey_code() {
        return survey_code;
    }

    public void setSurvey_code(String survey_code) {
        this.survey_code = survey_code;
    }

    public String getSurvey_status() {
        return survey_status;
    }

    public void setSurvey_status(String survey_status) {
        this.survey_status = survey_status;
    }

    public String getSurvey_choice() {
        return survey_choice;
    }

    public void setSurvey_choice(String survey_choice) {
        this.survey_choice = survey_choice;
    }


}
