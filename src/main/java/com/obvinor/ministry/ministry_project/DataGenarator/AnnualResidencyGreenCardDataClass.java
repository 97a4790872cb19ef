/*
 * Builds the question layout for a multi-section form as nested lists of QuestionModel objects,
 * with one inner list per section. For each question it picks a label by calling
 * AppUtil.isArabicLanguage() at that moment. It then sets flags for clickable, enabled, visibility
 * and required, plus a quesID, and for some questions an Android InputType that controls what
 * typed input the field accepts. Each section list is appended to the outer list once it is
 * filled, so outer indexes 0 to 4 follow the order in which the sections are built. No state is
 * kept between calls: every call creates new models, so the labels reflect the language in effect
 * during that call.
 */
package com.obvinor.ministry.ministry_project.DataGenarator;

import android.text.InputType;
import com.obvinor.ministry.ministry_project.Classes.AppUtil;
import com.obvinor.ministry.ministry_project.DataModel.QuestionModel;

import java.util.ArrayList;

/**
 * Holds only the static builder and has no fields, so nothing carries over from one call to the
 * next, and concurrent calls each build their own lists.
 */
public class AnnualResidencyGreenCardDataClass {


   /**
    * Returns five lists holding 11, 30, 25, 2 and 2 questions. Inside a list, quesID is not the
    * same as position. Section 1 puts ID 10 at index 9 and ID 9 at index 10, and sections 2 and 3
    * place IDs such as 25 and 29 among lower ones, so a position and an ID cannot be used
    * interchangeably. IDs are unique within each list but repeat across lists.
    */
   static public ArrayList<ArrayList<QuestionModel>> initializeData(){

        // Outer result list. Each section list is added only after all its questions are in it,
        // and the order of those adds fixes each section's index in the result.
        ArrayList<ArrayList<QuestionModel>> mESUbServiceQuestionListMasterList = new ArrayList();

       // 1. General information
       ArrayList<QuestionModel> mESUbServiceQuestionListObject=new ArrayList<>();

       new QuestionModel();

       QuestionModel fname=new QuestionModel();
       // The language test runs again for every question rather than once per call, so each label
       // follows whatever AppUtil reports at that instant. All setters after the if/else run the
       // same way whichever branch was taken.
       if(AppUtil.isArabicLanguage())
           fname.setQuestionName("إسم مقدم الطلب");
       else
           fname.setQuestionName("Full Name in English *");
       fname.setClickable(true);
       // fname is clickable yet disabled and not required. Visibility and input type are never set
       // on it, so they keep whatever defaults QuestionModel gives them.
       fname.setEnabled(false);
       fname.setRequiredField(false);
       fname.setQuesID(0);
       mESUbServiceQuestionListObject.add(fname);

       QuestionModel nation=new QuestionModel();
       if(AppUtil.isArabicLanguage())
           nation.setQuestionName("بلد تقديم الطلب * ");
       else
           nation.setQuestionName("Current nationality *");
       // TYPE_NULL asks Android for no editable text input, while clickable and enabled stay true.
       // The field therefore accepts clicks but not typed text; issusCntry in section 2 uses the
       // same pairing.
       nation.setInputType(InputType.TYPE_NULL);
       nation.setEnabled(true);
       nation.setClickable(true);
       nation.setQuesID(1);
       mESUbServiceQuestionListObject.add(nation);

       QuestionModel  payment_currency=new QuestionModel();
       if(AppUtil.isArabicLanguage())
           payment_currency.setQuestionName("سفارة متابعة الطلب *");
       else
           payment_currency.setQuestionName("National ID for Jordanians *");
       payment_currency.setClickable(true);
       payment_currency.setQuesID(2);
       // payment_currency starts hidden. Nothing later in this method shows it, so it stays hidden
       // unless the returned model is changed afterwards.
       payment_currency.setVisibility(false);
       payment_currency.setEnabled(true);
       mESUbServiceQuestionListObject.add(payment_currency);

      QuestionModel  relationship=new QuestionModel();
       if(AppUtil.isArabicLanguage())
           relationship.setQuestionName("فئة الطلب *");
       else
           relationship.setQuestionName("National ID for Jordanians *");
       relationship.setClickable(true);
       relationship.setQuesID(3);
       // Among IDs 2 through 8 of this section, relationship and request_Type are the only
       // questions set visible. The others in that range, and passportnumber with ID 10, start
       // hidden.
       relationship.setVisibility(true);
       relationship.setEnabled(true);
       mESUbServiceQuestionListObject.add(relationship);

       QuestionModel nationalId=new QuestionModel();
       if(AppUtil.isArabicLanguage())
           nationalId.setQuestionName("علاقة مقدم الطلب بمتلقي الخدمة *");
       else
           nationalId.setQuestionName("National ID for Jordanians *");
       nationalId.setClickable(true);
       nationalId.setQuesID(4);
       nationalId.setVisibility(false);
       // nationalId is the only hidden question in this section that also sets required to false.
       // The other hidden ones leave required at QuestionModel's default.
       nationalId.setRequiredField(false);
       nationalId.setEnabled(true);
       mESUbServiceQuestionListObject.add(nationalId);

       QuestionModel request_Type=new QuestionModel();
       if(AppUtil.isArabicLanguage())
           request_Type.setQuestionName("نوع الطلب *");
       else
           request_Type.setQuestionName("National ID for Jordanians *");
       request_Type.setClickable(true);
       request_Type.setQuesID(5);
       request_Type.setVisibility(true);
       request_Type.setEnabled(true);
       mESUbServiceQuestionListObject.add(request_Type);

      QuestionModel  nilnationalID=new QuestionModel();
       if(AppUtil.isArabicLanguage())
           nilnationalID.setQuestionName("الرقم الوطني *");
       else
           nilnationalID.setQuestionName("National ID for Jordanians *");
       // nilnationalID is not clickable and uses TYPE_CLASS_NUMBER, which brings up a numeric
       // keyboard for typed digits. This sets it apart from the clickable entries above, which set
       // no input type.
       nilnationalID.setClickable(false);
       nilnationalID.setQuesID(6);
       nilnationalID.setVisibility(false);
       nilnationalID.setEnabled(true);
       nilnationalID.setInputType(InputType.TYPE_CLASS_NUMBER);
       mESUbServiceQuestionListObject.add(nilnationalID);

       QuestionModel  merrage=new QuestionModel();
       if(AppUtil.isArabicLanguage())
           merrage.setQuestionName("تاريخ عقد الزواج *");
       else
           merrage.setQuestionName("National ID for Jordanians *");
       // merrage follows the clickable pattern: clickable and enabled with no input type set. Like
       // the questions around it, it starts hidden.
       merrage.setClickable(true);
       merrage.setQuesID(7);
       merrage.setVisibility(false);
       merrage.setEnabled(true);
       mESUbServiceQuestionListObject.add(merrage);

       QuestionModel isbnnumber=new QuestionModel();
       if(AppUtil.isArabicLanguage())
           isbnnumber.setQuestionName("الرقم التسلسلي للابن  *");
       else
           isbnnumber.setQuestionName("National ID for Jordanians *");
       isbnnumber.setClickable(false);
       isbnnumber.setQuesID(8);
       isbnnumber.setVisibility(false);
       isbnnumber.setEnabled(true);
       // isbnnumber repeats nilnationalID's setup: hidden, enabled, not clickable, with numeric
       // input.
       isbnnumber.setInputType(InputType.TYPE_CLASS_NUMBER);
       mESUbServiceQuestionListObject.add(isbnnumber);

       QuestionModel  passportnumber=new QuestionModel();
       if(AppUtil.isArabicLanguage())
           passportnumber.setQuestionName("رقم جواز السفر المعتمد لمزاولة المهنة *");
       else
           passportnumber.setQuestionName("National ID for Jordanians *");
       passportnumber.setClickable(false);
       // passportnumber sits at index 9 but carries ID 10, because hdr_general_inf is added after
       // it with ID 9.
       passportnumber.setQuesID(10);
       passportnumber.setVisibility(false);
       passportnumber.setEnabled(true);
       // Unlike the two numeric fields before it, this hidden typed field uses TYPE_CLASS_TEXT, so
       // it accepts letters as well as digits.
       passportnumber.setInputType(InputType.TYPE_CLASS_TEXT);
       mESUbServiceQuestionListObject.add(passportnumber);

      QuestionModel  hdr_general_inf=new QuestionModel();
       if(AppUtil.isArabicLanguage())
           hdr_general_inf.setQuestionName("");
       else
           hdr_general_inf.setQuestionName("");
       // hdr_general_inf sets only a name and an ID. Every flag and its input type stay at
       // QuestionModel's defaults, and both language branches assign the same value.
       hdr_general_inf.setQuesID(9);
       mESUbServiceQuestionListObject.add(hdr_general_inf);

        // Section 1 becomes index 0 of the result before section 2 is started.
        mESUbServiceQuestionListMasterList.add(mESUbServiceQuestionListObject);

       // 2. Profile
       ArrayList<QuestionModel> mESUbServiceQuestionListObject2=new ArrayList<>();


       QuestionModel nationalityFamily=new QuestionModel();
       if(AppUtil.isArabicLanguage())
           nationalityFamily.setQuestionName("الاسم الرباعي *");
       else
           nationalityFamily.setQuestionName("Nationality category *");
       nationalityFamily.setClickable(false);
       nationalityFamily.setEnabled(false);
       // This is the first question in the method with required set to true. Every question with
       // IDs 0 through 8 in this section is marked required.
       nationalityFamily.setRequiredField(true);
       nationalityFamily.setQuesID(0);
       // Not clickable, disabled and typed as text, the same setup txt_FirstName uses below.
       nationalityFamily.setInputType(InputType.TYPE_CLASS_TEXT);
       mESUbServiceQuestionListObject2.add(nationalityFamily);

       QuestionModel gendar=new QuestionModel();
       if(AppUtil.isArabicLanguage())
           gendar.setQuestionName("مكان الولادة *");
       else
           gendar.setQuestionName("Gender *");
       gendar.setRequiredField(true);
       gendar.setClickable(true);
       // gendar, dateofbrth, qe_MaritalStatus and txt_Gender are clickable but disabled.
       // qe_Nationality, educational and professional_field are clickable and enabled.
       gendar.setEnabled(false);
       gendar.setQuesID(1);
       mESUbServiceQuestionListObject2.add(gendar);

       QuestionModel dateofbrth= new QuestionModel();
       if(AppUtil.isArabicLanguage())
           dateofbrth.setQuestionName("تاريخ الولادة *");
       else
           dateofbrth.setQuestionName("Gender *");
       dateofbrth.setRequiredField(true);
       dateofbrth.setClickable(true);
       dateofbrth.setEnabled(false);
       dateofbrth.setQuesID(2);
       mESUbServiceQuestionListObject2.add(dateofbrth);

       QuestionModel qe_Nationality=new QuestionModel();
       if(AppUtil.isArabicLanguage())
           qe_Nationality.setQuestionName("بلد الإقامة *");
       else
           qe_Nationality.setQuestionName("Gender *");
       qe_Nationality.setRequiredField(true);
       qe_Nationality.setClickable(true);
       qe_Nationality.setEnabled(true);
       qe_Nationality.setQuesID(3);
       mESUbServiceQuestionListObject2.add(qe_Nationality);

       QuestionModel qe_MaritalStatus=new QuestionModel();
       if(AppUtil.isArabicLanguage())
           qe_MaritalStatus.setQuestionName(" الحالة الإجتماعية *");
       else
           qe_MaritalStatus.setQuestionName("Gender *");
       qe_MaritalStatus.setRequiredField(true);
       qe_MaritalStatus.setClickable(true);
       qe_MaritalStatus.setEnabled(false);
       qe_MaritalStatus.setQuesID(4);
       mESUbServiceQuestionListObject2.add(qe_MaritalStatus);

       QuestionModel txt_FirstName=new QuestionModel();
       if(AppUtil.isArabicLanguage())
           txt_FirstName.setQuestionName("  اسم الام *");
       else
           txt_FirstName.setQuestionName("Gender *");
       txt_FirstName.setRequiredField(true);
       txt_FirstName.setClickable(false);
       txt_FirstName.setEnabled(false);
       txt_FirstName.setInputType(InputType.TYPE_CLASS_TEXT);
       txt_FirstName.setQuesID(5);
       mESUbServiceQuestionListObject2.add(txt_FirstName);

       QuestionModel txt_Gender=new QuestionModel();
       if(AppUtil.isArabicLanguage())
           txt_Gender.setQuestionName(" الجنس *");
       else
           txt_Gender.setQuestionName("Gender *");
       txt_Gender.setRequiredField(true);
       txt_Gender.setClickable(true);
       txt_Gender.setEnabled(false);
       txt_Gender.setQuesID(6);
       mESUbServiceQuestionListObject2.add(txt_Gender);

       QuestionModel educational=new QuestionModel();
       if(AppUtil.isArabicLanguage())
           educational.setQuestionName("المؤهل العلمي");
       else
           educational.setQuestionName("Gender *");
       educational.setRequiredField(true);
       educational.setClickable(true);
       educational.setEnabled(true);
       educational.setQuesID(7);
       mESUbServiceQuestionListObject2.add(educational);

       QuestionModel  professional_field=new QuestionModel();
       if(AppUtil.isArabicLanguage())
           professional_field.setQuestionName("المهنة");
       else
           professional_field.setQuestionName("Gender *");
       professional_field.setClickable(true);
       professional_field.setRequiredField(true);
       professional_field.setEnabled(true);
       professional_field.setQuesID(8);
       mESUbServiceQuestionListObject2.add(professional_field);

       QuestionModel  otherProfessional=new QuestionModel();
       if(AppUtil.isArabicLanguage())
           otherProfessional.setQuestionName("حدد المهنة");
       else
           otherProfessional.setQuestionName("Gender *");
       otherProfessional.setClickable(false);
       // otherProfessional starts hidden and not required, takes typed text, and carries ID 25. It
       // is placed directly after professional_field (ID 8) rather than in ID order, which puts
       // IDs 8, 25, 9 in consecutive positions.
       otherProfessional.setVisibility(false);
       otherProfessional.setRequiredField(false);
       otherProfessional.setEnabled(true);
       otherProfessional.setInputType(InputType.TYPE_CLASS_TEXT);
       otherProfessional.setQuesID(25);
       mESUbServiceQuestionListObject2.add(otherProfessional);

       QuestionModel  incomesource=new QuestionModel();
       if(AppUtil.isArabicLanguage())
           incomesource.setQuestionName("مكان العمل");
       else
           incomesource.setQuestionName("Gender *");
       incomesource.setClickable(false);
       incomesource.setInputType(InputType.TYPE_CLASS_TEXT);
       incomesource.setEnabled(true);
       // incomesource takes typed text and is enabled. Its required flag and visibility are left
       // at QuestionModel's defaults.
       incomesource.setQuesID(9);
       mESUbServiceQuestionListObject2.add(incomesource);

       QuestionModel  emp_finger_typ=new QuestionModel();
       if(AppUtil.isArabicLanguage())
           emp_finger_typ.setQuestionName("  نوع بطاقة احصاء الجسور *");
       else
           emp_finger_typ.setQuestionName("Gender *");

       emp_finger_typ.setClickable(true);
       // Of IDs 10 to 12, only emp_finger_typ is visible and required at the start. The numeric ID
       // 11 and the clickable ID 12 begin hidden and not required.
       emp_finger_typ.setRequiredField(true);
       emp_finger_typ.setVisibility(true);
       emp_finger_typ.setQuesID(10);
       mESUbServiceQuestionListObject2.add(emp_finger_typ);

       QuestionModel  emp_finger_num=new QuestionModel();
       if(AppUtil.isArabicLanguage())
           emp_finger_num.setQuestionName(" رقم البطاقة * ");
       else
           emp_finger_num.setQuestionName("Gender *");
       emp_finger_num.setClickable(false);
       emp_finger_num.setVisibility(false);
       emp_finger_num.setRequiredField(false);
       emp_finger_num.setQuesID(11);
       // Numeric keyboard for the ID 11 field. Its enabled flag is never set, so it keeps the
       // default.
       emp_finger_num.setInputType(InputType.TYPE_CLASS_NUMBER);
       mESUbServiceQuestionListObject2.add(emp_finger_num);

       QuestionModel  fingerIssueDate=new QuestionModel();
       if(AppUtil.isArabicLanguage())
           fingerIssueDate.setQuestionName("تاريخ إصدار البطاقة");
       else
           fingerIssueDate.setQuestionName("Gender *");
       // fingerIssueDate sets no enabled flag and no input type, so both keep QuestionModel's
       // defaults.
       fingerIssueDate.setVisibility(false);
       fingerIssueDate.setRequiredField(false);
       fingerIssueDate.setClickable(true);
       fingerIssueDate.setQuesID(12);
       mESUbServiceQuestionListObject2.add(fingerIssueDate);

       QuestionModel  eng_address=new QuestionModel();
       if(AppUtil.isArabicLanguage())
           eng_address.setQuestionName("العنوان");
       else
           eng_address.setQuestionName("Gender *");
       // eng_address is not required, takes typed text and leaves visibility at the default here.
       // Its counterpart in section 3 is explicitly hidden.
       eng_address.setRequiredField(false);
       eng_address.setClickable(false);
       eng_address.setInputType(InputType.TYPE_CLASS_TEXT);
       eng_address.setQuesID(13);
       mESUbServiceQuestionListObject2.add(eng_address);

       QuestionModel passportType=new QuestionModel();
       if(AppUtil.isArabicLanguage())
           passportType.setQuestionName("نوع الجواز");
       else
           passportType.setQuestionName("Gender *");
       passportType.setClickable(true);
       // In this section IDs 14 through 18, passportType through eng_dateExp, are all enabled. The
       // section 3 copies of the same IDs set enabled to false.
       passportType.setEnabled(true);
       passportType.setQuesID(14);
       mESUbServiceQuestionListObject2.add(passportType);

       QuestionModel passportnum=new QuestionModel();
       if(AppUtil.isArabicLanguage())
           passportnum.setQuestionName("رقم الجواز");
       else
           passportnum.setQuestionName("Gender *");
       passportnum.setClickable(false);
       passportnum.setQuesID(15);
       passportnum.setEnabled(true);
       // passportnum uses TYPE_CLASS_NUMBER, whereas passportnumber in section 1 uses
       // TYPE_CLASS_TEXT.
       passportnum.setInputType(InputType.TYPE_CLASS_NUMBER);
       mESUbServiceQuestionListObject2.add(passportnum);

       QuestionModel issusCntry=new QuestionModel();
       if(AppUtil.isArabicLanguage())
           issusCntry.setQuestionName("مكان الإصدار");
       else
           issusCntry.setQuestionName("Document Issue Country *");
       issusCntry.setClickable(true);
       issusCntry.setEnabled(true);
       issusCntry.setQuesID(16);
       // Same TYPE_NULL-with-click setup as nation in section 1.
       issusCntry.setInputType(InputType.TYPE_NULL);
       mESUbServiceQuestionListObject2.add(issusCntry);

       QuestionModel datesues=new QuestionModel();
       if(AppUtil.isArabicLanguage())
           datesues.setQuestionName("تاريخ الإصدار");
       else
           datesues.setQuestionName("Document Issue Country *");
       datesues.setClickable(true);
       datesues.setEnabled(true);
       datesues.setQuesID(17);
       mESUbServiceQuestionListObject2.add(datesues);


       QuestionModel eng_dateExp =new QuestionModel();
       if(AppUtil.isArabicLanguage())
           eng_dateExp.setQuestionName("تاريخ الإنتهاء");
       else
           eng_dateExp.setQuestionName("Document Issue Country *");
       eng_dateExp.setClickable(true);
       eng_dateExp.setEnabled(true);
       eng_dateExp.setQuesID(18);
       mESUbServiceQuestionListObject2.add(eng_dateExp);

       QuestionModel  hdr_jordan_info=new QuestionModel();
       if(AppUtil.isArabicLanguage())
           hdr_jordan_info.setQuestionName("معلومات جواز السفر الاردني");
      else
           hdr_jordan_info.setQuestionName("Document Issue Country *");

       hdr_jordan_info.setClickable(true);
       hdr_jordan_info.setEnabled(true);
       hdr_jordan_info.setVisibility(false);
       // hdr_jordan_info takes ID 29 but is placed right after ID 18, and it starts hidden.
       hdr_jordan_info.setQuesID(29);
       mESUbServiceQuestionListObject2.add(hdr_jordan_info);

       QuestionModel  medlhosblname=new QuestionModel();
       if(AppUtil.isArabicLanguage())
           medlhosblname.setQuestionName("إسم المستشفى");
       else
           medlhosblname.setQuestionName("Document Issue Country *");
       medlhosblname.setClickable(true);
       // medlhosblname, Pensionsnumbr, expdate, orgename and occpation (IDs 21, 22, 23, 26, 24)
       // are clickable and disabled with visibility left at the default.
       medlhosblname.setEnabled(false);
       medlhosblname.setQuesID(21);

       mESUbServiceQuestionListObject2.add(medlhosblname);

       QuestionModel  Pensionsnumbr=new QuestionModel();
        if(AppUtil.isArabicLanguage())
          Pensionsnumbr.setQuestionName("تاريخ مزاولة المهنة");
        else
           Pensionsnumbr.setQuestionName("Document Issue Country *");
       Pensionsnumbr.setClickable(true);
       Pensionsnumbr.setEnabled(false);
       Pensionsnumbr.setQuesID(22);
       mESUbServiceQuestionListObject2.add(Pensionsnumbr);

       QuestionModel  colpsdate=new QuestionModel();
       if(AppUtil.isArabicLanguage())
       colpsdate.setQuestionName("بيانات  مزاولة المهنة");
       else
       colpsdate.setQuestionName("Document Issue Country *");
       colpsdate.setClickable(true);
       colpsdate.setEnabled(false);
       colpsdate.setVisibility(false);
       // colpsdate, ID 27, is placed between IDs 22 and 23. The list order in this stretch is 21,
       // 22, 27, 23, 26, 24, 28, and colpsdate and wrkpermdata are the hidden ones.
       colpsdate.setQuesID(27);
       mESUbServiceQuestionListObject2.add(colpsdate);

       QuestionModel  expdate=new QuestionModel();
       if(AppUtil.isArabicLanguage())
           expdate.setQuestionName("تاريخ إنتهاء التصريح");
       else
           expdate.setQuestionName("Document Issue Country *");
       expdate.setClickable(true);
       expdate.setEnabled(false);

       expdate.setQuesID(23);

       mESUbServiceQuestionListObject2.add(expdate);

       QuestionModel  orgename=new QuestionModel();
       if(AppUtil.isArabicLanguage())
           orgename.setQuestionName("اسم المنشأة");
       else
           orgename.setQuestionName("Document Issue Country *");
       orgename.setClickable(true);
       orgename.setEnabled(false);
       orgename.setQuesID(26);

       mESUbServiceQuestionListObject2.add(orgename);

       QuestionModel  occpation=new QuestionModel();
       if(AppUtil.isArabicLanguage())
           occpation.setQuestionName("المهنة");
       else
           occpation.setQuestionName("Document Issue Country *");
       occpation.setClickable(true);
       occpation.setEnabled(false);
       occpation.setQuesID(24);
       mESUbServiceQuestionListObject2.add(occpation);

       QuestionModel  wrkpermdata=new QuestionModel();
       if(AppUtil.isArabicLanguage())
           wrkpermdata.setQuestionName("بيانات وزارة العمل");
       else
           wrkpermdata.setQuestionName("Document Issue Country *");
       wrkpermdata.setClickable(true);
       wrkpermdata.setEnabled(false);
       wrkpermdata.setVisibility(false);
       // wrkpermdata is set up like colpsdate: clickable, disabled and hidden.
       wrkpermdata.setQuesID(28);
       mESUbServiceQuestionListObject2.add(wrkpermdata);

       QuestionModel hdr_contry_inf=new QuestionModel();
       if(AppUtil.isArabicLanguage())
           hdr_contry_inf.setQuestionName("");
       else
           hdr_contry_inf.setQuestionName("Document Issue Country *");
       hdr_contry_inf.setClickable(true);
       hdr_contry_inf.setEnabled(false);
       // hdr_contry_inf uses ID 19 yet comes near the end of the list, after all the IDs from 21
       // up.
       hdr_contry_inf.setQuesID(19);
       mESUbServiceQuestionListObject2.add(hdr_contry_inf);

       QuestionModel mon_income_ofcontry=new QuestionModel();
       // mon_income_ofcontry skips the language check, so it gets one label in both languages.
       // Every flag stays at QuestionModel's default.
       mon_income_ofcontry.setQuestionName("");
       mon_income_ofcontry.setQuesID(20);
       mESUbServiceQuestionListObject2.add(mon_income_ofcontry);

       // Section 2 becomes index 1 of the result.
       mESUbServiceQuestionListMasterList.add(mESUbServiceQuestionListObject2);


       // 3. Family
       ArrayList<QuestionModel> mESUbServiceQuestionListObject3=new ArrayList<>();


       QuestionModel nationalityFamily1=new QuestionModel();
       if(AppUtil.isArabicLanguage())
           nationalityFamily1.setQuestionName("الاسم الرباعي *");
       else
           nationalityFamily1.setQuestionName("Nationality category *");
       nationalityFamily1.setClickable(false);
       nationalityFamily1.setEnabled(false);
       nationalityFamily1.setRequiredField(true);
       nationalityFamily1.setQuesID(0);
       nationalityFamily1.setInputType(InputType.TYPE_CLASS_TEXT);
       mESUbServiceQuestionListObject3.add(nationalityFamily1);

       QuestionModel gendar2=new QuestionModel();
       if(AppUtil.isArabicLanguage())
           gendar2.setQuestionName("مكان الولادة *");
       else
           gendar2.setQuestionName("Gender *");
       gendar2.setRequiredField(true);
       gendar2.setClickable(true);
       gendar2.setEnabled(false);
       gendar2.setQuesID(1);
       mESUbServiceQuestionListObject3.add(gendar2);

       QuestionModel dateofbrth3= new QuestionModel();
       if(AppUtil.isArabicLanguage())
           dateofbrth3.setQuestionName("تاريخ الولادة *");
       else
           dateofbrth3.setQuestionName("Gender *");
       dateofbrth3.setRequiredField(true);
       dateofbrth3.setClickable(true);
       dateofbrth3.setEnabled(false);
       dateofbrth3.setQuesID(2);
       mESUbServiceQuestionListObject3.add(dateofbrth3);

       QuestionModel qe_Nationality3=new QuestionModel();
       if(AppUtil.isArabicLanguage())
           qe_Nationality3.setQuestionName("بلد الإقامة *");
       else
           qe_Nationality3.setQuestionName("Gender *");
       qe_Nationality3.setRequiredField(true);
       qe_Nationality3.setClickable(true);
       qe_Nationality3.setEnabled(true);
       qe_Nationality3.setQuesID(3);
       mESUbServiceQuestionListObject3.add(qe_Nationality3);

       QuestionModel qe_MaritalStatus3=new QuestionModel();
       if(AppUtil.isArabicLanguage())
           qe_MaritalStatus3.setQuestionName(" الحالة الإجتماعية *");
       else
           qe_MaritalStatus3.setQuestionName("Gender *");
       qe_MaritalStatus3.setRequiredField(true);
       qe_MaritalStatus3.setClickable(true);
       qe_MaritalStatus3.setEnabled(false);
       qe_MaritalStatus3.setQuesID(4);
       mESUbServiceQuestionListObject3.add(qe_MaritalStatus3);

       QuestionModel txt_FirstName3=new QuestionModel();
       if(AppUtil.isArabicLanguage())
           txt_FirstName3.setQuestionName("  اسم الام *");
       else
           txt_FirstName3.setQuestionName("Gender *");
       txt_FirstName3.setRequiredField(true);
       txt_FirstName3.setClickable(false);
       txt_FirstName3.setEnabled(false);
       txt_FirstName3.setInputType(InputType.TYPE_CLASS_TEXT);
       txt_FirstName3.setQuesID(5);
       mESUbServiceQuestionListObject3.add(txt_FirstName3);

       QuestionModel txt_Gender3=new QuestionModel();
       if(AppUtil.isArabicLanguage())
           txt_Gender3.setQuestionName(" الجنس *");
       else
           txt_Gender3.setQuestionName("Gender *");
       txt_Gender3.setRequiredField(true);
       txt_Gender3.setClickable(true);
       txt_Gender3.setEnabled(false);
       txt_Gender3.setQuesID(6);
       mESUbServiceQuestionListObject3.add(txt_Gender3);

       QuestionModel educationalL3=new QuestionModel();
       if(AppUtil.isArabicLanguage())
           educationalL3.setQuestionName("المؤهل العلمي");
       else
           educationalL3.setQuestionName("Gender *");
       educationalL3.setRequiredField(true);
       educationalL3.setClickable(true);
       educationalL3.setEnabled(true);
       educationalL3.setQuesID(7);
       mESUbServiceQuestionListObject3.add(educationalL3);

       QuestionModel  professional_field3=new QuestionModel();
       if(AppUtil.isArabicLanguage())
           professional_field3.setQuestionName("المهنة");
       else
           professional_field3.setQuestionName("Gender *");
       professional_field3.setClickable(true);
       professional_field3.setRequiredField(true);
       professional_field3.setEnabled(true);
       professional_field3.setQuesID(8);
       mESUbServiceQuestionListObject3.add(professional_field3);

       QuestionModel  otherProfessional3=new QuestionModel();
       if(AppUtil.isArabicLanguage())
           otherProfessional3.setQuestionName("حدد المهنة");
       else
           otherProfessional3.setQuestionName("Gender *");
       otherProfessional3.setClickable(false);
       otherProfessional3.setVisibility(false);
       otherProfessional3.setRequiredField(false);
       otherProfessional3.setEnabled(true);
       otherProfessional3.setInputType(InputType.TYPE_CLASS_TEXT);
       otherProfessional3.setQuesID(25);
       mESUbServiceQuestionListObject3.add(otherProfessional3);

       QuestionModel  incomesource3=new QuestionModel();
       if(AppUtil.isArabicLanguage())
           incomesource3.setQuestionName("مكان العمل");
       else
           incomesource3.setQuestionName("Gender *");
       incomesource3.setClickable(false);
       incomesource3.setInputType(InputType.TYPE_CLASS_TEXT);
       incomesource3.setEnabled(true);
       incomesource3.setQuesID(9);
       mESUbServiceQuestionListObject3.add(incomesource3);

       QuestionModel  emp_finger_typ3=new QuestionModel();
       if(AppUtil.isArabicLanguage())
           emp_finger_typ3.setQuestionName("  نوع بطاقة احصاء الجسور *");
       else
           emp_finger_typ3.setQuestionName("Gender *");
       emp_finger_typ3.setClickable(true);
       emp_finger_typ3.setRequiredField(true);
       emp_finger_typ3.setVisibility(true);
       emp_finger_typ3.setQuesID(10);
       mESUbServiceQuestionListObject3.add(emp_finger_typ3);

       QuestionModel  emp_finger_num3=new QuestionModel();
       if(AppUtil.isArabicLanguage())
           emp_finger_num3.setQuestionName("رقم البطاقة * ");
       else
           emp_finger_num3.setQuestionName("Gender *");
       emp_finger_num3.setClickable(false);
       emp_finger_num3.setVisibility(false);
       emp_finger_num3.setRequiredField(false);
       emp_finger_num3.setQuesID(11);
       emp_finger_num3.setInputType(InputType.TYPE_CLASS_NUMBER);
       mESUbServiceQuestionListObject3.add(emp_finger_num3);

       QuestionModel  fingerIssueDate3=new QuestionModel();
       if(AppUtil.isArabicLanguage())
           fingerIssueDate3.setQuestionName("تاريخ إصدار البطاقة");
       else
           fingerIssueDate3.setQuestionName("Gender *");
       fingerIssueDate3.setVisibility(false);
       fingerIssueDate3.setRequiredField(false);
       fingerIssueDate3.setClickable(true);
       fingerIssueDate3.setQuesID(12);
       mESUbServiceQuestionListObject3.add(fingerIssueDate3);

       QuestionModel  eng_address3=new QuestionModel();
       if(AppUtil.isArabicLanguage())
           eng_address3.setQuestionName("العنوان");
       else
           eng_address3.setQuestionName("Gender *");
       eng_address3.setRequiredField(false);
       eng_address3.setClickable(false);
       // eng_address3 is hidden here, while eng_address in section 2 leaves visibility at the
       // default.
       eng_address3.setVisibility(false);
       eng_address3.setInputType(InputType.TYPE_CLASS_TEXT);
       eng_address3.setQuesID(13);
       mESUbServiceQuestionListObject3.add(eng_address3);

       QuestionModel


               PassportPop3=new QuestionModel();
       if(AppUtil.isArabicLanguage())
           PassportPop3.setQuestionName("معلومات جواز السفر الاردني");
       else
           PassportPop3.setQuestionName("Document Issue Country *");
       PassportPop3.setClickable(true);
       PassportPop3.setEnabled(true);
       PassportPop3.setVisibility(false);
       // PassportPop3 carries ID 29 and is placed before the passport block (IDs 14 to 18). In
       // section 2, ID 29 comes after ID 18 instead.
       PassportPop3.setQuesID(29);
       mESUbServiceQuestionListObject3.add(PassportPop3);


       QuestionModel passportType3=new QuestionModel();
       if(AppUtil.isArabicLanguage())
           passportType3.setQuestionName("نوع الجواز");
       else
           passportType3.setQuestionName("Gender *");
       passportType3.setClickable(true);
       // IDs 14 to 18 are disabled in this section, while in section 2 they are enabled. They keep
       // the same clickable values and input types as in section 2, including TYPE_NULL on
       // issusCntry3 and TYPE_CLASS_NUMBER on passportnum3.
       passportType3.setEnabled(false);
       passportType3.setQuesID(14);
       mESUbServiceQuestionListObject3.add(passportType3);

       QuestionModel passportnum3=new QuestionModel();
       if(AppUtil.isArabicLanguage())
           passportnum3.setQuestionName("رقم الجواز");
       else
           passportnum3.setQuestionName("Gender *");
       passportnum3.setClickable(false);
       passportnum3.setQuesID(15);
       passportnum3.setEnabled(false);
       passportnum3.setInputType(InputType.TYPE_CLASS_NUMBER);
       mESUbServiceQuestionListObject3.add(passportnum3);

       QuestionModel issusCntry3=new QuestionModel();
       if(AppUtil.isArabicLanguage())
           issusCntry3.setQuestionName("مكان الإصدار");
       else
           issusCntry3.setQuestionName("Document Issue Country *");
       issusCntry3.setClickable(true);
       issusCntry3.setEnabled(false);
       issusCntry3.setQuesID(16);
       issusCntry3.setInputType(InputType.TYPE_NULL);
       mESUbServiceQuestionListObject3.add(issusCntry3);

       QuestionModel datesues3=new QuestionModel();
       if(AppUtil.isArabicLanguage())
           datesues3.setQuestionName("تاريخ الإصدار");
       else
           datesues3.setQuestionName("Document Issue Country *");
       datesues3.setClickable(true);
       datesues3.setEnabled(false);
       datesues3.setQuesID(17);
       mESUbServiceQuestionListObject3.add(datesues3);


       QuestionModel eng_dateExp3 =new QuestionModel();
        if(AppUtil.isArabicLanguage())
           eng_dateExp3.setQuestionName("تاريخ الإنتهاء");
        else
           eng_dateExp3.setQuestionName("Document Issue Country *");
       eng_dateExp3.setClickable(true);
       eng_dateExp3.setEnabled(false);
       eng_dateExp3.setQuesID(18);
       mESUbServiceQuestionListObject3.add(eng_dateExp3);

       QuestionModel  medlhosblname3=new QuestionModel();
       if(AppUtil.isArabicLanguage())
           medlhosblname3.setQuestionName("إسم المستشفى");
       else
           medlhosblname3.setQuestionName("Document Issue Country *");
       medlhosblname3.setClickable(true);
       medlhosblname3.setEnabled(false);
       // medlhosblname3 starts hidden, unlike medlhosblname in section 2, which leaves visibility
       // at the default.
       medlhosblname3.setVisibility(false);

       medlhosblname3.setQuesID(21);
       mESUbServiceQuestionListObject3.add(medlhosblname3);

       QuestionModel  Pensionsnumbr3=new QuestionModel();
       if(AppUtil.isArabicLanguage())
            Pensionsnumbr3.setQuestionName("رقم التقاعد");
       else
          Pensionsnumbr3.setQuestionName("Document Issue Country *");
       Pensionsnumbr3.setClickable(true);
       Pensionsnumbr3.setEnabled(false);
       // Pensionsnumbr3 shares ID 22 with section 2's Pensionsnumbr but has a different Arabic
       // label, and it starts hidden.
       Pensionsnumbr3.setVisibility(false);


       Pensionsnumbr3.setQuesID(22);
       mESUbServiceQuestionListObject3.add(Pensionsnumbr3);

       QuestionModel  colpsdate3=new QuestionModel();
       if(AppUtil.isArabicLanguage())
           colpsdate3.setQuestionName("بيانات الضمان الإجتماعي");
       else
           colpsdate3.setQuestionName("Document Issue Country *");
       colpsdate3.setClickable(true);
       colpsdate3.setEnabled(false);
       colpsdate3.setVisibility(false);
       // colpsdate3 takes ID 23, which in section 2 belongs to expdate. This section has no IDs
       // 20, 24, 26, 27 or 28.
       colpsdate3.setQuesID(23);
       mESUbServiceQuestionListObject3.add(colpsdate3);

       QuestionModel hdr_contry_inf3=new QuestionModel();
       hdr_contry_inf3.setQuestionName("");
       // hdr_contry_inf3 comes last with ID 19 and sets only a name and an ID, leaving every flag
       // at its default.
       hdr_contry_inf3.setQuesID(19);
       mESUbServiceQuestionListObject3.add(hdr_contry_inf3);

       // Section 3 becomes index 2 of the result.
       mESUbServiceQuestionListMasterList.add(mESUbServiceQuestionListObject3);

       // 4. family4
       ArrayList<QuestionModel> mESUbServiceQuestionListObject4=new ArrayList<>();

       QuestionModel hdr_contry_inf4=new QuestionModel();
       hdr_contry_inf4.setQuestionName("");
       // ID 18 here has nothing to do with ID 18 in section 3, because IDs are only unique within
       // one list.
       hdr_contry_inf4.setQuesID(18);
       mESUbServiceQuestionListObject4.add(hdr_contry_inf4);

       QuestionModel mon_income_ofcontry4=new QuestionModel();
       mon_income_ofcontry4.setQuestionName("");
       mon_income_ofcontry4.setQuesID(19);
       mESUbServiceQuestionListObject4.add(mon_income_ofcontry4);

       // Section 4 becomes index 3 of the result.
       mESUbServiceQuestionListMasterList.add(mESUbServiceQuestionListObject4);

       // 5. family5
       ArrayList<QuestionModel> mESUbServiceQuestionListObject5=new ArrayList<>();

       QuestionModel hdr_contry_inf5=new QuestionModel();
       hdr_contry_inf5.setQuestionName("");
       // Built the same way as section 4, but from its own new instances.
       hdr_contry_inf5.setQuesID(18);
       mESUbServiceQuestionListObject5.add(hdr_contry_inf5);

       QuestionModel mon_income_ofcontry5=new QuestionModel();
       mon_income_ofcontry5.setQuestionName("");
       mon_income_ofcontry5.setQuesID(19);
       mESUbServiceQuestionListObject5.add(mon_income_ofcontry5);

       // Section 5 becomes index 4, which completes the five sections.
       mESUbServiceQuestionListMasterList.add(mESUbServiceQuestionListObject5);


       // The caller gets newly created lists and models. This class keeps no reference to them, so
       // the caller may change them without affecting later calls.
       return   mESUbServiceQuestionListMasterList;
    }
}
