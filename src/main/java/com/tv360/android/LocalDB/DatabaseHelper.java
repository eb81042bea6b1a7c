/*
 * Stores survey records in one local SQLite table with three text columns: code, status and
 * choice. Writes go through insertSurvey and deleteSurvey, and reads go through getSurveyCount,
 * ifExists and getdata, which turns each row into a SurveyDBModel. Each method gets its database
 * from the helper itself, which creates the table on first open. A version change drops the table
 * and creates it again, discarding the stored rows.
 */
package com.tv360.android.LocalDB;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.ArrayList;

public class DatabaseHelper extends SQLiteOpenHelper {

    public static String DATABASE = "tv_24.db";
    public static String TABLE = "surveys";
    public static String SURVEY_CODE = "survey_code";
    public static String SURVEY_STATUS = "survey_status";
    public static String SURVEY_CHOICE = "survey_choice";
    String createTableSql;
    private Context mContext;

    public DatabaseHelper(Context context) {
        // The version passed here is 1; raising it makes onUpgrade run on devices that already
        // have the file.
        super(context, DATABASE, null, 1);
        mContext = context;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // The table has no key or unique constraint, so the same code can be stored more than
        // once; ifExists lets a caller check first.
        createTableSql = "CREATE TABLE " + TABLE + "(" + SURVEY_CODE + " Text, " +
                SURVEY_STATUS + " Text, " + SURVEY_CHOICE + " Text);";

        db.execSQL(createTableSql);
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // Drops the table and creates it anew in the current schema.
        db.execSQL("DROP TABLE IF EXISTS " + TABLE + " ;");
        onCreate(db);
    }

    public void insertSurvey(String survey_code, String survey_status, String survey_choice) {

        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues contentValues = new ContentValues();
        contentValues.put(SURVEY_CODE, survey_code);
        contentValues.put(SURVEY_STATUS, survey_status);
        contentValues.put(SURVEY_CHOICE, survey_choice);

        db.insert(TABLE, null, contentValues);
    }

    public void deleteSurvey(String survey_code) {
        SQLiteDatabase db = this.getWritableDatabase();
        // Removes every row with this code, so duplicates go together; String.valueOf turns a null
        // code into the text "null", which matches only rows stored under that text.
        db.delete(TABLE, SURVEY_CODE + " = ?",
                new String[]{String.valueOf(survey_code)});

        // Only this method closes the database; later calls reopen it through the helper.
        db.close();
    }

    public String getSurveyCount() {
        String countQuery = "SELECT  * FROM " + TABLE;
        SQLiteDatabase db = this.getReadableDatabase();
        Cursor cursor = db.rawQuery(countQuery, null);
        // The count comes from the cursor over all rows and is returned as text, so three rows
        // give "3" and an empty table gives "0".
        int cnt = cursor.getCount();
        cursor.close();
        return Integer.toString(cnt);
    }

    public boolean ifExists(String surveyCode) {
        SQLiteDatabase db = this.getWritableDatabase();
        // The code is bound as a parameter; an unmatched code or an empty table gives false.
        Cursor cursor = db.rawQuery("SELECT * FROM " + TABLE + " WHERE " + SURVEY_CODE + "= ?",
                new String[]{String.valueOf(surveyCode)});
        //returns true if a result exists
        boolean exists = cursor.getCount() > 0;
        cursor.close();
        return exists;
    }

    public ArrayList<SurveyDBModel> getdata() {
        ArrayList<SurveyDBModel> list_survey = new ArrayList<SurveyDBModel>();
        SQLiteDatabase db = getWritableDatabase();
        Cursor cursor = db.rawQuery("select * from " + TABLE + " ;", null);

        StringBuffer sb = new StringBuffer();

        // The cursor starts before the first row, so each row is read once and an empty table
        // yields an empty list.
        while (cursor.moveToNext()) {
            SurveyDBModel survey = new SurveyDBModel();
            // getColumnIndexOrThrow throws IllegalArgumentException if the column is missing.
            String survey_code = cursor.getString(cursor.getColumnIndexOrThrow("survey_code"));
            String survey_status = cursor.getString(cursor.getColumnIndexOrThrow("survey_status"));
            String survey_choice = cursor.getString(cursor.getColumnIndexOrThrow("survey_choice"));

            survey.setSurvey_code(survey_code);
            survey.setSurvey_status(survey_status);
            survey.setSurvey_choice(survey_choice);
            sb.append(survey);
            list_survey.add(survey);

        }
        cursor.close();

        return list_survey;
    }
}
