/*
 * Builds one PaymentDetailsDataModel per element of a raw list of row maps, in list order.
 * convertMapToDataModel casts each element to a HashMap and passes it to parseAttatchment.
 * parseAttatchment reads the Id, BalanceAmount and Currency entries into setId,
 * setTotal_credit_details_ammount and setTotal_credit_details_coin.
 */
package com.obvinor.ministry.ministry_project.ParserClasses;

import com.obvinor.ministry.ministry_project.DataModel.PaymentDetailsDataModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class BankBalanceDetailsParserClass {

    public static ArrayList<PaymentDetailsDataModel> convertMapToDataModel(List mapList) {
        ArrayList<PaymentDetailsDataModel> dataModel = new ArrayList<>();
        for (int i = 0; i < mapList.size(); i++) {
            // The cast sits outside parseAttatchment's try block, so an element that is not a
            // HashMap throws ClassCastException to the caller.
            HashMap<String, String> ParentMap = (HashMap<String, String>) mapList.get(i);
            dataModel.add(parseAttatchment(ParentMap));
        }

        return dataModel;
    }

    public static PaymentDetailsDataModel parseAttatchment(HashMap<String, String> map) {
        PaymentDetailsDataModel balanceDetailsDataModel = new PaymentDetailsDataModel();

        Iterator InsideIterator;
        // Any exception in the loop, such as a null value reaching toString(), is caught and
        // ignored. The model is then returned with only the fields set before it, which depends on
        // HashMap iteration order.
        try {
            InsideIterator = map.entrySet().iterator();

            while (InsideIterator.hasNext()) {
                Map.Entry pair2 = (Map.Entry) InsideIterator.next();
                switch (pair2.getKey().toString()) {
                    case "Id":
                        balanceDetailsDataModel.setId(pair2.getValue().toString());
                        break;
                    case "BalanceAmount":
                        balanceDetailsDataModel.setTotal_credit_details_ammount(pair2.getValue().toString());
                        break;
                    case "Currency":
                        balanceDetailsDataModel.setTotal_credit_details_coin(pair2.getValue().toString());
                        break;
                }

            }

        } catch (Exception ignored) {
        }
        return balanceDetailsDataModel;
    }
}
