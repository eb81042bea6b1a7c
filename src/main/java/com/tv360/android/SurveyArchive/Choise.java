/*
 * Holds one survey choice: its name and its vote count as a double.
 */
package com.tv360.android.SurveyArchive;

public class Choise{

	public double choiseCount;
	public String choiseName;

	public double getChoiseCount(){
		return choiseCount;
	}

	public String getChoiseName(){
		return choiseName;
	}
}
