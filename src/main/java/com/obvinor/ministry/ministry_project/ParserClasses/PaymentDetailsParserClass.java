/*
 * Turns the "Details" list of a response map into PaymentDetails objects, each with Arabic and
 * English labels and an amount. A map without "Details" gives an empty list rather than a failure.
 */
package com.obvinor.ministry.ministry_project.ParserClasses;

import com.obvinor.ministry.ministry_project.DataModel.PaymentDetails;

import java.util.ArrayList;
import java.util.Map;
import java.util.Set;

public class PaymentDetailsParserClass {

    @SuppressWarnings("unchecked")
    public static ArrayList<PaymentDetails> convertMapToDataModel(Map<String, Object> map) {

        ArrayList<PaymentDetails> paymentDetails = new ArrayList<>();

        if (!map.containsKey( "Details" )) {
            return paymentDetails;
        }

        // The list is looked up again on every pass and for the size check, so it must not change
        // while this loop runs.
        for (int i = 0; i < ((ArrayList) map.get( "Details" )).size(); i++) {
            PaymentDetails details = new PaymentDetails();
            for (Map.Entry entry : (Set<Map.Entry>) ( (Map) ( (ArrayList) map.get( "Details" ) ).get( i ) ).entrySet()) {

                switch (entry.getKey().toString()) {

                    case "LabelAr": {
                        details.setLabelAr( entry.getValue().toString() );
                        break;
                    }
                    case "LabelEn": {
                        details.setLabelEn( entry.getValue().toString() );
                        break;
                    }
                    // The amount is kept as text: a numeric 12.5 is stored as "12.5" through
                    // toString.
                    case "Amount": {
                        details.setAmmount( entry.getValue().toString() );
                        break;
                    }
                }
            }

            paymentDetails.add( details );
        }

        return paymentDetails;
    }
}
