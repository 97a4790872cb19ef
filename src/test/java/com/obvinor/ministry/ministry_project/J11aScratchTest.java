package com.obvinor.ministry.ministry_project;

import static org.robolectric.Shadows.shadowOf;
import static com.obvinor.ministry.ministry_project.NewApplicationTest.*;

import android.content.Intent;

import com.obvinor.ministry.ministry_project.Activity.NewApplication;
import com.obvinor.ministry.ministry_project.Activity.UserRecall;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class J11aScratchTest extends AppTest {
    @Test
    public void scratch() throws Exception {
        logIn();
        NewApplication app = stageOne();
        app.findViewById(R.id.menu_item1).performClick();
        await(() -> shadowOf(app).peekNextStartedActivity() != null);
        Intent owner = next(app);
        System.out.println("EXTRAS " + owner.getExtras());
        UserRecall recall = open(UserRecall.class, owner);
        recall.findViewById(R.id.save_linear).performClick();
        System.out.println("MSG1 " + message());
        java.lang.reflect.Field f = UserRecall.class.getDeclaredField("expandapleResultHolderModel");
        f.setAccessible(true);
        com.obvinor.ministry.ministry_project.DataModel.UserInfoQuestionDataModel m = ((com.obvinor.ministry.ministry_project.DataModel.ExpandapleResultHolderModel) f.get(recall)).getUserInfoQuestionDataModel();
        System.out.println("MODEL " + new com.google.gson.Gson().toJson(m));
        m.setSpouseName("سلمى");
        Runnable[] steps = { () -> { m.setSpouseNationality_Code("101"); m.setSpouseMotherName("هند"); m.setSpouseBirthDate("01-01-1990"); m.setHusbandCodeOfCounty("101"); m.setHusbandQualificationCode("1"); m.setHusbandJob("مهندس"); m.setAddress("عمان"); }, () -> { m.setMother_Nationality_Code("101"); m.setRelationship_Degree("نفسه"); m.setRelationship_Degree_Code("40"); }, () -> { m.setJob_Code("1"); m.setDepartureCountry_Code("101"); m.setDestinationCountry_Code("101"); m.setPlace_Of_Birth_Code("101"); m.setWork_Place("شركة"); }, () -> m.setQualification_Code("1"), () -> m.setCountry_Of_Residence_Code("101"), () -> {}, () -> {}, () -> {} };
        for (Runnable r : steps) { r.run(); android.app.Dialog d = org.robolectric.shadows.ShadowDialog.getLatestDialog(); if (d != null) d.dismiss();
        recall.findViewById(R.id.save_linear).performClick();
        System.out.println("MSG2 " + message()); }
        shadowOf(android.os.Looper.getMainLooper()).idle();
        Thread.sleep(1000);
        shadowOf(android.os.Looper.getMainLooper()).idle();
        System.out.println("MSG3 " + message() + " " + recall.isFinishing());
    }
}
