/*
 * Holds one survey: its choices, active flag, question, date, a total and a user; only the first
 * four have getters.
 */
package com.tv360.android.SurveyArchive;

import java.util.ArrayList;

public class SurveyModel {

	private ArrayList<Choise> Choise;

	private boolean isActive;

	private String question;

	private String date;

	private int Toplam;

	private String user;

	public ArrayList<Choise> getchoise(){
		return Choise;
	}

	public boolean isActive(){
		return isActive;
	}

	public String getQuestion(){
		return question;
	}

	public String getDate(){
		return date;
	}

}
