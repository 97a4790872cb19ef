/*
 * Wraps one UserInfoQuestionDataModel in a Serializable holder.
 */
package com.obvinor.ministry.ministry_project.DataModel;

import java.io.Serializable;

public class ExpandapleResultHolderModel implements Serializable {

    /**
     * Created eagerly, so the getter returns non-null until a setter call passes null.
     */
    UserInfoQuestionDataModel userInfoQuestionDataModel = new UserInfoQuestionDataModel();

    public UserInfoQuestionDataModel getUserInfoQuestionDataModel() {
        return userInfoQuestionDataModel;
    }

    public void setUserInfoQuestionDataModel(UserInfoQuestionDataModel userInfoQuestionDataModel) {
        this.userInfoQuestionDataModel = userInfoQuestionDataModel;
    }
}
