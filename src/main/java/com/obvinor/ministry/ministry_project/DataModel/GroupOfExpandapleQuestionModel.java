/*
 * Wraps an ordered list of ExpandapleQuestionModel sections and exposes them by index: one
 * section's header name, all header names in order, one section's QuestionModel list, or the
 * section itself. copy builds an independent duplicate by turning this object into a Gson JSON
 * tree and reading it back as the same class.
 */
package com.obvinor.ministry.ministry_project.DataModel;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.lang.reflect.Type;
import java.util.ArrayList;

public class GroupOfExpandapleQuestionModel {

    ArrayList<ExpandapleQuestionModel> questionArrList;

    /**
     * This constructor leaves the list null, so every index method and getExpandableHeader throw
     * NullPointerException until setQuestionArrList or the other constructor supplies a list.
     */
    public GroupOfExpandapleQuestionModel() {}

    public GroupOfExpandapleQuestionModel(ArrayList<ExpandapleQuestionModel> questionArrList) {

        this.questionArrList = questionArrList;
    }

    public ArrayList<ExpandapleQuestionModel> getQuestionArrList() {
        return questionArrList;
    }

    public void setQuestionArrList(ArrayList<ExpandapleQuestionModel> questionArrList) {
        this.questionArrList = questionArrList;
    }

    /**
     * Positions follow the list order, so an index outside 0..size-1 throws
     * IndexOutOfBoundsException.
     */
    public String getExpandableHeaderOnPosition(int position){
        return questionArrList.get(position).getHeaderName();
    }

    public ArrayList<String> getExpandableHeader(){
        ArrayList<String> headerArr = new ArrayList<>();
        for (int i = 0; i< questionArrList.size(); i++){
            headerArr.add(questionArrList.get(i).getHeaderName());
        }
        return headerArr;
    }

    public ArrayList<QuestionModel> getQuestionOnPosition(int position){
            return questionArrList.get(position).getQuestionArrList();
    }
    public ExpandapleQuestionModel getSingleQustionObject(int position) {
        return questionArrList.get(position);
    }
    public GroupOfExpandapleQuestionModel copy(){
        return copyObject(this);
    }
    // Deep copy through a Gson JSON round trip
    public static<T> T copyObject(Object item) {
        Gson gson = new Gson();
        JsonElement jsonElement = gson.toJsonTree(item);
        // getAsJsonObject throws IllegalStateException when the item serializes to something other
        // than a JSON object, such as a string or an array.
        JsonObject jsonObject = jsonElement.getAsJsonObject();
        Type type = item.getClass();
        return gson.fromJson(jsonObject, type);
    }
}
