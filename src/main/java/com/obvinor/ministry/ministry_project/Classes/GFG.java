/*
 * Extracts the substrings that lie between two copies of a delimiter. Both methods build the same
 * lazy regex by putting the delimiter in place of "@@@", then collect each captured group in match
 * order.
 */
package com.obvinor.ministry.ministry_project.Classes;

import java.util.ArrayList;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

// Matching strings between specific delimiters
public class GFG{

    /**
     * Returns every match in order; for example, findIn "a#x#b#y#" with replace "#" matches "#x#"
     * and "#y#", giving [x, y].
     */
    public static ArrayList<String>
    printSubsInDelimiters(String findIn, String replace)
    {

        ArrayList<String> arrayList=new ArrayList<String>();

        // Matcher to check and find string
        Matcher matcher =
                Pattern.compile("\\@@@(.*?)\\@@@".replace("@@@", replace))
                        .matcher(findIn);

        // Check if pattern found
        while (matcher.find())
        {

            // Print Value
            System.out.println(matcher.group(1));
            arrayList.add(matcher.group(1));


        }

        return arrayList;
    }


    /**
     * Joins all matches into one string, so the same input "a#x#b#y#" with "#" gives "xy"; if
     * nothing matches, the initial str_one is returned.
     */
    public static String
    printSubsInDelimitersString(String findIn, String replace)
    {
        // Regex to find string between specific delimiters
        Matcher matcher =
                Pattern.compile("\\@@@(.*?)\\@@@".replace("@@@", replace))
                        .matcher(findIn);

        // Check if pattern found
        String str_one="";
        while (matcher.find())
        {

            // Print Value
            System.out.println(matcher.group(1));
            str_one =str_one+(matcher.group(1));

        }

        return str_one;
    }

}
