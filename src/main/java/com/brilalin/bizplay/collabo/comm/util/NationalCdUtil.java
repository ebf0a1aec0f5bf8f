/*
 * Loads a country list from the bundled national_cd.json asset once, in the constructor, and
 * answers lookups against it. Each entry carries ntnl_cd, ntnl_tlph_cd and ntnl_nm, and display
 * labels, spinner selections and server values all come from that one array, so a spinner position
 * is used directly as an array index. Server values take the form ntnl_cd + "_" + ntnl_tlph_cd,
 * which the second setDefaultNationalCd accepts back. If loading fails, nationalCodes stays null
 * and every lookup falls into its catch: it returns "" or an empty list, or leaves the spinner
 * unchanged.
 */
package com.brilalin.bizplay.collabo.comm.util;

import android.content.Context;
import android.widget.Spinner;

import com.brilalin.sws.comm.debug.PrintLog;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONObject;

public class NationalCdUtil {

    public Context context;
    public JSONArray nationalCodes;

    public NationalCdUtil(Context context) {
        this.context = context;

        try {
            StringBuilder builder = new StringBuilder();
            InputStream is = context.getAssets().open("national_cd.json");

            BufferedReader reader = new BufferedReader(new InputStreamReader(is, "UTF-8"));

            // Lines are joined without separators, which JSON parsing tolerates because line
            // breaks are only whitespace between tokens.
            for (String line; (line = reader.readLine()) != null; ) {
                builder.append(line);
            }
            reader.close();

            JSONObject jsonObject = new JSONObject(builder.toString());
            nationalCodes = jsonObject.getJSONArray("ntnl_list");


        }catch (Exception e){
            // The exception is reported and swallowed, so the object is still built, with
            // nationalCodes null.
            ErrorUtils.SendException(e);
        }
    }


    /**
     * Returns the first entry whose ntnl_tlph_cd equals the argument, so "82" matched against an
     * entry with ntnl_cd "KR" yields "KR_82". No match, a null argument or an unloaded list gives
     * "".
     */
    public String getContactServerNationalTelephoneCd(String targetNationalCd) {
        try {
            for (int i = 0; i < nationalCodes.length(); i++) {
                JSONObject nationalCode = nationalCodes.getJSONObject(i);

                if (targetNationalCd.equals(nationalCode.getString("ntnl_tlph_cd")))
                    return nationalCode.getString("ntnl_cd") + "_" + nationalCode.getString("ntnl_tlph_cd");
            }
            return "";
        } catch (Exception e) {
            return "";
        }
    }


    public ArrayList<String> getDisplayNationalCdArrayList() {
        ArrayList<String> displayData = new ArrayList<>();
        try {
            PrintLog.printSingleLog("sds", "jsonArrayNationCd.length() >> " + nationalCodes.length());

            for (int i = 0; i < nationalCodes.length(); i++) {
                JSONObject nationalCodeObject = nationalCodes.getJSONObject(i);
                PrintLog.printSingleLog("sds", i + ") json obj >> " + nationalCodeObject.toString());
                // One label per entry in array order, e.g. "Korea (+82)". A spinner filled from
                // this list keeps its positions equal to the array indices that the selection
                // methods rely on.
                String data = String.format("%s (+%s)", nationalCodeObject.getString("ntnl_nm"), nationalCodeObject.getString("ntnl_tlph_cd"));
                displayData.add(data);
            }

        } catch (Exception e) {
            // the entries read so far are returned
        }

        return displayData;
    }


    public String getSelectedNationalTelephoneCd(Spinner nationalCdSpinner) {
        try {
            int selectedPosition = nationalCdSpinner.getSelectedItemPosition();
            // With nothing selected the position is -1, so getJSONObject throws and "" is
            // returned.
            JSONObject currSelectedObject = nationalCodes.getJSONObject(selectedPosition);

            return currSelectedObject.getString("ntnl_tlph_cd");
        } catch (Exception e) {
            return "";
        }
    }


    public String getSelectedNationalTelephoneCdByContactServer(Spinner nationalCdSpinner) {
        try {
            int selectedPosition = nationalCdSpinner.getSelectedItemPosition();
            JSONObject currSelectedObject = nationalCodes.getJSONObject(selectedPosition);

            // Same lookup as above, but returns the combined server form, e.g. "KR_82".
            return currSelectedObject.getString("ntnl_cd") + "_" + currSelectedObject.getString("ntnl_tlph_cd");
        } catch (Exception e) {
            return "";
        }
    }


    public void setDefaultNationalCd(Spinner nationalCdSpinner) {
        try {
            // Compares the upper-cased device country code with ntnl_cd; when there is no match
            // the spinner keeps its current selection.
            String userLanguage = Locale.getDefault().getCountry().toUpperCase();

            for (int i = 0; i < nationalCodes.length(); i++) {
                JSONObject nationalCodeObject = nationalCodes.getJSONObject(i);

                if (userLanguage.equals(nationalCodeObject.getString("ntnl_cd"))) {
                    nationalCdSpinner.setSelection(i);
                    return;
                }
            }
        } catch (Exception e) {

        }
    }

    /**
     * Selects the first entry whose telephone code equals the argument. A null argument throws
     * inside the try, and the selection stays as it was.
     */
    public void setDefaultNationalCd(Spinner nationalCdSpinner, String displayNationalCd) {
        try {
            /* A value in the "ntnl_cd_ntnl_tlph_cd" form keeps only its telephone code part. */
            if (displayNationalCd.contains("_")) {
                String[] displayNationalCdSplit = displayNationalCd.split("_");
                // Only the last piece is kept, so "KR_82" becomes "82".
                displayNationalCd = displayNationalCdSplit[displayNationalCdSplit.length - 1];
            }

            for (int i = 0; i < nationalCodes.length(); i++) {
                JSONObject nationalCodeObject = nationalCodes.getJSONObject(i);

                if (displayNationalCd.equals(nationalCodeObject.getString("ntnl_tlph_cd"))) {
                    nationalCdSpinner.setSelection(i);
                    return;
                }
            }
        } catch (Exception e) {

        }
    }






}
