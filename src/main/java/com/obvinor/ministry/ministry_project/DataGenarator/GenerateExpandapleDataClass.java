/*
 * Builds a bilingual question form as a tree of plain model objects. getQuestions creates a
 * GroupOfExpandapleQuestionModel holding seven ExpandapleQuestionModel sections, and each section
 * gets its question list from one of the four list builders below. Each builder returns a newly
 * created ArrayList of QuestionModel entries. For every label it asks
 * AppUtil.isArabicEnglishLanguage() to pick Arabic or English text, then sets flags such as
 * clickable, visibility, input type and question ID. No fields are kept, so each call yields an
 * independent tree, and the order of the add calls fixes the order of sections and questions.
 */
package com.obvinor.ministry.ministry_project.DataGenarator;

import android.text.InputType;

import com.obvinor.ministry.ministry_project.Classes.AppUtil;
import com.obvinor.ministry.ministry_project.DataModel.ExpandapleQuestionModel;
import com.obvinor.ministry.ministry_project.DataModel.GroupOfExpandapleQuestionModel;
import com.obvinor.ministry.ministry_project.DataModel.QuestionModel;

import java.util.ArrayList;

/**
 * Holds only static factory methods and declares no fields. Nothing needs to be set up first, and
 * the methods can be called in any order; calling one never changes what another returns.
 */
public class GenerateExpandapleDataClass {
    /**
     * Adds the sections in a fixed order and wraps the finished list in the group model. Sections
     * at index 3, 4 and 5 each call getOtherInfo separately. Each therefore receives its own list
     * of new QuestionModel objects instead of sharing one, so changing a flag or answer in one of
     * them leaves the others unchanged. Only the sections at index 3 and 6 set visibility (to
     * false); the rest keep ExpandapleQuestionModel's default.
     */
    public static GroupOfExpandapleQuestionModel getQuestions(){
        GroupOfExpandapleQuestionModel groupOfExpandapleQuestionModel=new GroupOfExpandapleQuestionModel();
        // List position follows the add calls, not the numeric suffix in the variable names.
        // expandapleQuestionModel1 lands at index 0, expandapleQuestionModel8 at index 1,
        // expandapleQuestionModel9 at index 2, expandapleQuestionModel10 at index 3 and
        // expandapleQuestionModel13 at index 6.
        ArrayList<ExpandapleQuestionModel>expandapleQuestionModels=new ArrayList<>();
        ExpandapleQuestionModel expandapleQuestionModel1=new ExpandapleQuestionModel();
        // The language check runs again for each header and label rather than once per call. A
        // true result selects the Arabic text and false the English. The chosen string is stored
        // in the model, so a later language change only appears in trees built after it.
        if (AppUtil.isArabicEnglishLanguage()){
            expandapleQuestionModel1.setHeaderName("المعلومات الشخصية");
        }else {
            expandapleQuestionModel1.setHeaderName("Personal Information");
        }
        // The builder returns a new list on each call, so this section owns its list outright and
        // no other section refers to it.
        expandapleQuestionModel1.setQuestionArrList(getUserInfoQuestion());
        expandapleQuestionModels.add(expandapleQuestionModel1);


        ExpandapleQuestionModel expandapleQuestionModel8=new ExpandapleQuestionModel();
        if (AppUtil.isArabicEnglishLanguage()){
            expandapleQuestionModel8.setHeaderName("معلومات اخرى");
        }else {
            expandapleQuestionModel8.setHeaderName("Other Information");
        }
        // First of four sections built from getOtherInfo; this one keeps the default visibility.
        expandapleQuestionModel8.setQuestionArrList(getOtherInfo());
        expandapleQuestionModels.add(expandapleQuestionModel8);

        ExpandapleQuestionModel expandapleQuestionModel9=new ExpandapleQuestionModel();
        if (AppUtil.isArabicEnglishLanguage()){
            expandapleQuestionModel9.setHeaderName("معلومات الوثيقة");
        }else {
            expandapleQuestionModel9.setHeaderName("Passport and ID Information");
        }
        // Passport and document questions come from their own builder, and none of its entries set
        // a question ID.
        expandapleQuestionModel9.setQuestionArrList(getPassportDocumentInfo());
        expandapleQuestionModels.add(expandapleQuestionModel9);


        ExpandapleQuestionModel expandapleQuestionModel10=new ExpandapleQuestionModel();
        // This section starts with visibility false, and nothing in this method sets it back to
        // true. It stays that way unless the flag is changed after the tree is returned.
        expandapleQuestionModel10.setVisibility(false);
        if (AppUtil.isArabicEnglishLanguage()){
            expandapleQuestionModel10.setHeaderName("المرافقون(تحت سن ال 16 سنة)");
        }else {
            expandapleQuestionModel10.setHeaderName("Accompanying Persons(Under 16 Years)");
        }
        // Same builder as the section at index 1, so these questions repeat that section's labels,
        // flags and the IDs 123321 to 123324, in new objects. Question IDs are therefore unique
        // only within one section, not across the whole group.
        expandapleQuestionModel10.setQuestionArrList(getOtherInfo());
        expandapleQuestionModels.add(expandapleQuestionModel10);

        ExpandapleQuestionModel expandapleQuestionModel11=new ExpandapleQuestionModel();

        if (AppUtil.isArabicEnglishLanguage()){
            expandapleQuestionModel11.setHeaderName("مرفقات المستدعى له");
        }else {
            expandapleQuestionModel11.setHeaderName("Applicant Attachments");
        }
        // A third independent copy of the getOtherInfo questions, with the section's default
        // visibility.
        expandapleQuestionModel11.setQuestionArrList(getOtherInfo());
        expandapleQuestionModels.add(expandapleQuestionModel11);

        ExpandapleQuestionModel expandapleQuestionModel12=new ExpandapleQuestionModel();
        if (AppUtil.isArabicEnglishLanguage()){
            expandapleQuestionModel12.setHeaderName("معلومات اضافية");
        }else {
            expandapleQuestionModel12.setHeaderName("Additional Information");
        }
        // A fourth independent copy of the getOtherInfo questions. Any change to that builder
        // affects all four sections at once.
        expandapleQuestionModel12.setQuestionArrList(getOtherInfo());
        expandapleQuestionModels.add(expandapleQuestionModel12);

        ExpandapleQuestionModel expandapleQuestionModel13=new ExpandapleQuestionModel();
        // Like the accompanying-persons section, this one is created with visibility false.
        expandapleQuestionModel13.setVisibility(false);
        if (AppUtil.isArabicEnglishLanguage()){
            expandapleQuestionModel13.setHeaderName("معلومات الشخص المراد الفصل عن إذن إقامته");
        }else {
            // The English header uses curly quotation marks, not straight ones. Any code that
            // compares header text must use the same characters.
            expandapleQuestionModel13.setHeaderName("“Separated from” Residency Owner Information");
        }
        // The only section filled by getSeperatedPersonsInfo.
        expandapleQuestionModel13.setQuestionArrList(getSeperatedPersonsInfo());
        expandapleQuestionModels.add(expandapleQuestionModel13);


        // The finished list is stored in the group only after all seven sections are added, so the
        // group sees the complete list.
        groupOfExpandapleQuestionModel.setQuestionArrList(expandapleQuestionModels);
        return groupOfExpandapleQuestionModel;
    }
    /**
     * Returns the personal-information and spouse questions. Every entry here sets a question ID,
     * and the IDs are distinct but do not follow list order. Index 0 carries ID 17, index 1
     * carries ID 0 and index 3 carries ID 88002. Code that looks up an entry must use either the
     * ID or the list position consistently; the two never line up.
     */
    public static ArrayList<QuestionModel>getUserInfoQuestion(){
        ArrayList<QuestionModel>questionModels=new ArrayList<>();
        QuestionModel questionModelNationality=new QuestionModel();
        if (AppUtil.isArabicEnglishLanguage()){
            questionModelNationality.setQuestionName("فئة الجنسية *");
        }else {
            questionModelNationality.setQuestionName("Nationality category *");
        }
        // Clickable with no input type set, so this entry keeps QuestionModel's default input
        // type.
        questionModelNationality.setClickable(true);
        questionModelNationality.setQuesID(17);
        questionModels.add(questionModelNationality);

        QuestionModel questionModelCurrentNationality=new QuestionModel();
        if (AppUtil.isArabicEnglishLanguage()){
            questionModelCurrentNationality.setQuestionName("الجنسية الحالية *");
        }else {
            questionModelCurrentNationality.setQuestionName("Current nationality *");
        }
        questionModelCurrentNationality.setClickable(true);
        // Starts with visibility false and gets ID 0 explicitly. If QuestionModel's own default ID
        // were also 0, this entry could not be told apart by ID from one that never had an ID set.
        questionModelCurrentNationality.setVisibility(false);
        questionModelCurrentNationality.setQuesID(0);
        questionModels.add(questionModelCurrentNationality);

        QuestionModel questionModelNationalID=new QuestionModel();
        if (AppUtil.isArabicEnglishLanguage()){
            questionModelNationalID.setQuestionName("الرقم الوطني للأردنيين * ");
        }else {
            questionModelNationalID.setQuestionName("National ID for Jordanians *");
        }
        // TYPE_CLASS_NUMBER asks the Android keyboard for digits. Clickable false sets it apart
        // from the clickable nationality entries above.
        questionModelNationalID.setInputType(InputType.TYPE_CLASS_NUMBER);
        questionModelNationalID.setClickable(false);
        questionModelNationalID.setQuesID(1);
        questionModels.add(questionModelNationalID);

        QuestionModel questionModelid_number=new QuestionModel();
        if (AppUtil.isArabicEnglishLanguage()){
            questionModelid_number.setQuestionName(" رقم الهوية في الجواز * ");
        }else {
            questionModelid_number.setQuestionName("ID number in the passport *");
        }
        questionModelid_number.setInputType(InputType.TYPE_CLASS_NUMBER);
        questionModelid_number.setClickable(false);
        // Starts with visibility false, while the national-ID entry just above keeps the default.
        questionModelid_number.setVisibility(false);
        questionModelid_number.setQuesID(88002);
        questionModels.add(questionModelid_number);


        QuestionModel questionModelqq_NAMEar=new QuestionModel();
        if (AppUtil.isArabicEnglishLanguage()){
            // Unlike most labels, neither language version ends with an asterisk, and both keep a
            // trailing space. Code that matches on the exact label must include that space.
            questionModelqq_NAMEar.setQuestionName("الإسم الرباعي حسب وثيقة جواز السفر ");
        }else {
            questionModelqq_NAMEar.setQuestionName("Full Name ");
        }
        questionModelqq_NAMEar.setClickable(false);
        questionModelqq_NAMEar.setInputType(InputType.TYPE_CLASS_TEXT);
        questionModelqq_NAMEar.setQuesID(2);
        questionModels.add(questionModelqq_NAMEar);




        QuestionModel questionModelq_NAMEen=new QuestionModel();
        if (AppUtil.isArabicEnglishLanguage()){
            questionModelq_NAMEen.setQuestionName("الإسم الرباعي باللغة الانجليزية *");
        }else {
            questionModelq_NAMEen.setQuestionName("Full Name in English *");
        }
        // This entry sets both clickable true and a text input type, and starts with visibility
        // false.
        questionModelq_NAMEen.setClickable(true);
        questionModelq_NAMEen.setVisibility(false);
        questionModelq_NAMEen.setInputType(InputType.TYPE_CLASS_TEXT);
        questionModelq_NAMEen.setQuesID(3);
        questionModels.add(questionModelq_NAMEen);




        QuestionModel questionModelNationality0=new QuestionModel();
        questionModelNationality0.setQuesID(19);
        if (AppUtil.isArabicEnglishLanguage()){
            questionModelNationality0.setQuestionName("الجنسية الأصلية *");
        }else {
            questionModelNationality0.setQuestionName("Original Nationality *");
        }
        questionModelNationality0.setClickable(true);
        questionModelNationality0.setVisibility(false);
        // TYPE_NULL is Android's input type for content that is not editable text; here it is
        // paired with clickable true. The Document Issue Country entry below repeats the same
        // pattern.
        questionModelNationality0.setInputType(InputType.TYPE_NULL);
        questionModels.add(questionModelNationality0);



        QuestionModel questionModelDC=new QuestionModel();

        questionModelDC.setQuesID(20);
        if (AppUtil.isArabicEnglishLanguage()){
            questionModelDC.setQuestionName("البلد المصدرة للوثيقة *");
        }else {
            questionModelDC.setQuestionName("Document Issue Country *");
        }
        questionModelDC.setClickable(true);
        questionModelDC.setVisibility(false);
        questionModelDC.setInputType(InputType.TYPE_NULL);
        questionModels.add(questionModelDC);

        QuestionModel questionModelNA=new QuestionModel();
        questionModelNA.setQuesID(21);
        if (AppUtil.isArabicEnglishLanguage()){
            questionModelNA.setQuestionName("الاسم حسب الجنسية الاصلية\u00a0");
        }else {
            questionModelNA.setQuestionName("Name in original nationality");
        }
        questionModelNA.setClickable(false);
        questionModelNA.setVisibility(false);
        // Combining TYPE_CLASS_TEXT with TYPE_TEXT_VARIATION_PERSON_NAME tells the Android
        // keyboard the text is a person's name. This entry has no asterisk and starts with
        // visibility false.
        questionModelNA.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PERSON_NAME);
        questionModels.add(questionModelNA);



        QuestionModel questionModelGender=new QuestionModel();
        if (AppUtil.isArabicEnglishLanguage()){
            questionModelGender.setQuestionName("الجنس *");
        }else {
            questionModelGender.setQuestionName("Gender *");

        }
        // Gender and Date of Birth are clickable and keep the default visibility. The Applicant
        // type entry below sets visibility true explicitly.
        questionModelGender.setClickable(true);
        questionModelGender.setQuesID(4);
        questionModels.add(questionModelGender);

        QuestionModel questionModelDOB=new QuestionModel();
        if (AppUtil.isArabicEnglishLanguage()){
            questionModelDOB.setQuestionName("تاريخ الولادة *");
        }else {
            questionModelDOB.setQuestionName("Date of Birth *");
        }
        questionModelDOB.setClickable(true);
        questionModelDOB.setQuesID(5);
        questionModels.add(questionModelDOB);

        QuestionModel questionModelApplicantType=new QuestionModel();
        if (AppUtil.isArabicEnglishLanguage()){
            questionModelApplicantType.setQuestionName("نوع المستدعى له *");
        }else {
            questionModelApplicantType.setQuestionName("Applicant type *");
        }
        questionModelApplicantType.setClickable(true);
        questionModelApplicantType.setVisibility(true);
        questionModelApplicantType.setQuesID(6);
        questionModels.add(questionModelApplicantType);

        QuestionModel questionModelMaritalStat=new QuestionModel();
        if (AppUtil.isArabicEnglishLanguage()){
            questionModelMaritalStat.setQuestionName("الحالة الاجتماعية *");
        }else {
            questionModelMaritalStat.setQuestionName("Marital Status *");
        }
        questionModelMaritalStat.setClickable(true);
        questionModelMaritalStat.setQuesID(7);
        questionModels.add(questionModelMaritalStat);


        QuestionModel questionModelHusbandorSpouse=new QuestionModel();
        // Has no label in either language and no language branch. It is clickable and text-typed
        // with ID 15, and it sits between Marital Status (ID 7) and the first spouse entry (ID 8).
        questionModelHusbandorSpouse.setQuestionName("");
        questionModelHusbandorSpouse.setClickable(true);
        questionModelHusbandorSpouse.setQuesID(15);
        questionModelHusbandorSpouse.setInputType(InputType.TYPE_CLASS_TEXT);
        questionModels.add(questionModelHusbandorSpouse);

        // Every entry from here through Address starts with visibility false, so none of them show
        // in a freshly built list until their flags are changed.
        QuestionModel questionModelQQSP_ND=new QuestionModel();
        if (AppUtil.isArabicEnglishLanguage()){
            questionModelQQSP_ND.setQuestionName("بلد الإقامة للزوج *");
        }else {
            questionModelQQSP_ND.setQuestionName("Spouse Residency Country *");
        }
        questionModelQQSP_ND.setClickable(true);
        questionModelQQSP_ND.setVisibility(false);
        questionModelQQSP_ND.setQuesID(8);
        questionModels.add(questionModelQQSP_ND);

        QuestionModel questionModelQQSP_NAMEar=new QuestionModel();
        if (AppUtil.isArabicEnglishLanguage()){
            questionModelQQSP_NAMEar.setQuestionName("إسم الزوج *");
        }else {
            // The English label "Spouse Name *" also appears on the entry with ID 13, and "Spouse
            // Nationality *" on both ID 22 and ID 14. English label text cannot identify these
            // entries; their IDs can.
            questionModelQQSP_NAMEar.setQuestionName("Spouse Name *");
        }
        questionModelQQSP_NAMEar.setInputType(InputType.TYPE_CLASS_TEXT);
        questionModelQQSP_NAMEar.setVisibility(false);
        questionModelQQSP_NAMEar.setClickable(false);
        questionModelQQSP_NAMEar.setQuesID(9);
        questionModels.add(questionModelQQSP_NAMEar);

        QuestionModel questionModelQQSP_ND11=new QuestionModel();
        if (AppUtil.isArabicEnglishLanguage()){
            questionModelQQSP_ND11.setQuestionName("جنسية الزوج *");
        }else {
            questionModelQQSP_ND11.setQuestionName("Spouse Nationality *");
        }
        // This nationality entry (ID 22) is text-typed and not clickable. The later entry with the
        // same English label (ID 14) is clickable and sets no input type.
        questionModelQQSP_ND11.setInputType(InputType.TYPE_CLASS_TEXT);
        questionModelQQSP_ND11.setVisibility(false);
        questionModelQQSP_ND11.setClickable(false);
        questionModelQQSP_ND11.setQuesID(22);
        questionModels.add(questionModelQQSP_ND11);




        QuestionModel questionModelSP_job_h_en=new QuestionModel();
        if (AppUtil.isArabicEnglishLanguage()){
            questionModelSP_job_h_en.setQuestionName("المؤهل العلمي للزوج *");
        }else {
            questionModelSP_job_h_en.setQuestionName("Spouse Education Degree *");
        }
        questionModelSP_job_h_en.setClickable(true);
        questionModelSP_job_h_en.setVisibility(false);
        questionModelSP_job_h_en.setQuesID(10);
        questionModels.add(questionModelSP_job_h_en);

        QuestionModel questionModelQQjob_SP_ar=new QuestionModel();
        if (AppUtil.isArabicEnglishLanguage()){
            questionModelQQjob_SP_ar.setQuestionName("المهنة  للزوج *");
        }else {
            questionModelQQjob_SP_ar.setQuestionName("Spouse Occupation *");
        }
        // Occupation is typed text here (clickable false). In getOtherInfo, the Occupation entry
        // is clickable instead.
        questionModelQQjob_SP_ar.setClickable(false);
        questionModelQQjob_SP_ar.setQuesID(11);
        questionModelQQjob_SP_ar.setInputType(InputType.TYPE_CLASS_TEXT);
        questionModelQQjob_SP_ar.setVisibility(false);
        questionModels.add(questionModelQQjob_SP_ar);



        QuestionModel questionModelQQjobAnother_SP_ar=new QuestionModel();
        if (AppUtil.isArabicEnglishLanguage()){
            questionModelQQjobAnother_SP_ar.setQuestionName("المهنة الاخرى  للزوج *");
        }else {
            questionModelQQjobAnother_SP_ar.setQuestionName("Spouse Other Occupation *");
        }
        questionModelQQjobAnother_SP_ar.setInputType(InputType.TYPE_CLASS_TEXT);
        questionModelQQjobAnother_SP_ar.setClickable(false);
        questionModelQQjobAnother_SP_ar.setVisibility(false);
        questionModelQQjobAnother_SP_ar.setQuesID(12);
        // The only entry in this method that calls setRequiredField, setting it to false. All
        // other entries here keep QuestionModel's default.
        questionModelQQjobAnother_SP_ar.setRequiredField(false);
        questionModels.add(questionModelQQjobAnother_SP_ar);

        QuestionModel questionModelSpouseMotherName=new QuestionModel();
        if (AppUtil.isArabicEnglishLanguage()){
            questionModelSpouseMotherName.setQuestionName("اسم الزوج/ة *");
        }else {
            questionModelSpouseMotherName.setQuestionName("Spouse Name *");
        }
        questionModelSpouseMotherName.setInputType(InputType.TYPE_CLASS_TEXT);
        questionModelSpouseMotherName.setClickable(false);
        questionModelSpouseMotherName.setVisibility(false);
        questionModelSpouseMotherName.setQuesID(13);
        // In this method, setWeCanInserData(true) is called only on the entries with IDs 13, 14,
        // 23, 24 and 100. The earlier spouse entries (IDs 8 to 12 and 22) leave it at the default.
        questionModelSpouseMotherName.setWeCanInserData(true);
        questionModels.add(questionModelSpouseMotherName);


        QuestionModel questionModelQQjob_SP_adan=new QuestionModel();
        if (AppUtil.isArabicEnglishLanguage()){
            questionModelQQjob_SP_adan.setQuestionName("جنسية الزوج/ة *");
        }else {
            questionModelQQjob_SP_adan.setQuestionName("Spouse Nationality *");
        }
        questionModelQQjob_SP_adan.setClickable(true);
        questionModelQQjob_SP_adan.setVisibility(false);
        questionModelQQjob_SP_adan.setWeCanInserData(true);
        questionModelQQjob_SP_adan.setQuesID(14);
        questionModels.add(questionModelQQjob_SP_adan);




        QuestionModel questionModelSPMN=new QuestionModel();
        if (AppUtil.isArabicEnglishLanguage()){
            questionModelSPMN.setQuestionName("اسم الأم للزوج/ة *");
        }else {
            questionModelSPMN.setQuestionName("Spouse Mother Name *");
        }
        questionModelSPMN.setClickable(false);
        questionModelSPMN.setVisibility(false);
        questionModelSPMN.setWeCanInserData(true);
        questionModelSPMN.setQuesID(23);
        questionModelSPMN.setInputType(InputType.TYPE_CLASS_TEXT);
        questionModels.add(questionModelSPMN);

        QuestionModel questionModelSPBird=new QuestionModel();
        if (AppUtil.isArabicEnglishLanguage()){
            questionModelSPBird.setQuestionName("تاريخ الميلاد للزوج/ة *");
        }else {
            questionModelSPBird.setQuestionName("Spouse Birth Date *");
        }
        questionModelSPBird.setClickable(true);
        questionModelSPBird.setVisibility(false);
        questionModelSPBird.setWeCanInserData(true);
        questionModelSPBird.setQuesID(24);
        // Clickable with no input type, the same setup as the applicant's own Date of Birth entry,
        // but with visibility false.
        questionModels.add(questionModelSPBird);

        QuestionModel questionmodelAddress=new QuestionModel();
        if (AppUtil.isArabicEnglishLanguage()){
            questionmodelAddress.setQuestionName("العنوان *");
        }else {
            questionmodelAddress.setQuestionName("Address*");
        }
        questionmodelAddress.setClickable(false);
        questionmodelAddress.setVisibility(false);
        questionmodelAddress.setWeCanInserData(true);
        // ID 100 breaks the otherwise small run of IDs. List position and ID ordering differ for
        // this entry too.
        questionmodelAddress.setQuesID(100);
        questionmodelAddress.setInputType(InputType.TYPE_CLASS_TEXT);
        questionModels.add(questionmodelAddress);

        // The final entry has an empty name, is not clickable and carries ID 16. It comes last
        // even though many IDs before it are larger.
        QuestionModel questionNN=new QuestionModel();
        questionNN.setQuestionName("");
        questionNN.setClickable(false);
        questionNN.setQuesID(16);
        questionModels.add(questionNN);
        return questionModels;

    }

    /**
     * Builds the relation, residency, education, occupation, previous-application,
     * residency-history and visitor questions. getQuestions calls it four times per tree, and each
     * call creates new objects. Only the four visitor entries set a question ID, so the other
     * entries keep QuestionModel's default ID and can be told apart within the list only by
     * position.
     */
    public static ArrayList<QuestionModel>getOtherInfo(){
        ArrayList<QuestionModel>otherQuestions=new ArrayList<>();

        QuestionModel questionModelrela_deg=new QuestionModel();
        if (AppUtil.isArabicEnglishLanguage()){
            questionModelrela_deg.setQuestionName("درجة القرابة *");
        }else {
            questionModelrela_deg.setQuestionName("Relation *");
        }
        questionModelrela_deg.setClickable(true);
        // Relation is clickable, and its "Other Relation" companion below starts with visibility
        // false and a text input type. The same pairing is used for Occupation and Other
        // Occupation.
        otherQuestions.add(questionModelrela_deg);



        QuestionModel questionModelrela_deg_others=new QuestionModel();
        if (AppUtil.isArabicEnglishLanguage()){
            questionModelrela_deg_others.setQuestionName("درجة القرابة/أخرى *");
        }else {
            questionModelrela_deg_others.setQuestionName("Other Relation *");
        }
        questionModelrela_deg_others.setInputType(InputType.TYPE_CLASS_TEXT);
        questionModelrela_deg_others.setClickable(false);
        questionModelrela_deg_others.setVisibility(false);
        otherQuestions.add(questionModelrela_deg_others);


        QuestionModel questionModeld=new QuestionModel();
        if (AppUtil.isArabicEnglishLanguage()){
            questionModeld.setQuestionName("بلد الاقامة *");
        }else {
            questionModeld.setQuestionName("Residency Country *");
        }
        // Residency Country pairs TYPE_NULL with clickable true, the same pattern as the country
        // entries in getUserInfoQuestion.
        questionModeld.setInputType(InputType.TYPE_NULL);
        questionModeld.setClickable(true);
        otherQuestions.add(questionModeld);

        QuestionModel questionModelPB=new QuestionModel();
        if (AppUtil.isArabicEnglishLanguage()){
            questionModelPB.setQuestionName("مكان الولادة *");
        }else {
            questionModelPB.setQuestionName("Place of Birth *");
        }
        questionModelPB.setClickable(true);
        otherQuestions.add(questionModelPB);

        QuestionModel questionModelPO_HIGH_DG=new QuestionModel();
        if (AppUtil.isArabicEnglishLanguage()){
            questionModelPO_HIGH_DG.setQuestionName("المؤهل العلمي *");
        }else {
            questionModelPO_HIGH_DG.setQuestionName("Education Degree *");
        }
        questionModelPO_HIGH_DG.setClickable(true);
        otherQuestions.add(questionModelPO_HIGH_DG);

        QuestionModel questionModelPO_JOB_AR=new QuestionModel();
        if (AppUtil.isArabicEnglishLanguage()){
            questionModelPO_JOB_AR.setQuestionName("المهنة *");
        }else {
            questionModelPO_JOB_AR.setQuestionName("Occupation *");
        }
        questionModelPO_JOB_AR.setClickable(true);
        otherQuestions.add(questionModelPO_JOB_AR);

        QuestionModel questionModelPO_Job_others=new QuestionModel();
        if (AppUtil.isArabicEnglishLanguage()){
            questionModelPO_Job_others.setQuestionName("المهنة/أخرى *");
        }else {
            questionModelPO_Job_others.setQuestionName("Other Occupation *");
        }
        questionModelPO_Job_others.setClickable(false);
        questionModelPO_Job_others.setInputType(InputType.TYPE_CLASS_TEXT);
        questionModelPO_Job_others.setVisibility(false);
        otherQuestions.add(questionModelPO_Job_others);



        QuestionModel questionModelPO_work_AR=new QuestionModel();
        if (AppUtil.isArabicEnglishLanguage()){
            questionModelPO_work_AR.setQuestionName("مكان العمل");
        }else {
            // Employer has no asterisk and a trailing space in English. It is typed text and keeps
            // the default visibility.
            questionModelPO_work_AR.setQuestionName("Employer ");
        }
        questionModelPO_work_AR.setInputType(InputType.TYPE_CLASS_TEXT);
        questionModelPO_work_AR.setClickable(false);
        otherQuestions.add(questionModelPO_work_AR);


        // Every entry from Departure Country through Deportation Reason starts with visibility
        // false.
        QuestionModel questionModelPO_passport_userPlace=new QuestionModel();
        if (AppUtil.isArabicEnglishLanguage()){
            questionModelPO_passport_userPlace.setQuestionName(" بلد القدوم *");
        }else {
            questionModelPO_passport_userPlace.setQuestionName("Departure Country * ");
        }
        questionModelPO_passport_userPlace.setVisibility(false);
        questionModelPO_passport_userPlace.setClickable(true);
        otherQuestions.add(questionModelPO_passport_userPlace);

        QuestionModel questionModelP2count=new QuestionModel();
        if (AppUtil.isArabicEnglishLanguage()){
            questionModelP2count.setQuestionName("البلد المنوي زيارته *");
        }else {
            questionModelP2count.setQuestionName("Destination Country * ");
        }
        questionModelP2count.setVisibility(false);
        questionModelP2count.setClickable(true);
        otherQuestions.add(questionModelP2count);


        QuestionModel questionModelPre_r_type=new QuestionModel();
        if (AppUtil.isArabicEnglishLanguage()){
            questionModelPre_r_type.setQuestionName("فئة الطلب السابق *");
        }else {
            questionModelPre_r_type.setQuestionName("Previous Application Category *");
        }
        questionModelPre_r_type.setVisibility(false);
        questionModelPre_r_type.setClickable(true);
        otherQuestions.add(questionModelPre_r_type);


        QuestionModel questionModelPre_r_Maj=new QuestionModel();
        if (AppUtil.isArabicEnglishLanguage()){
            questionModelPre_r_Maj.setQuestionName("نوع الخدمة السابقة * ");
        }else {
            // Several labels here keep leading or trailing spaces as written (for example "
            // Previous Service Type *" and " Visa Reason * "). Any exact comparison against them
            // must include those spaces.
            questionModelPre_r_Maj.setQuestionName(" Previous Service Type *");
        }
        questionModelPre_r_Maj.setVisibility(false);
        questionModelPre_r_Maj.setClickable(true);
        otherQuestions.add(questionModelPre_r_Maj);

        QuestionModel questionModelpre_visa=new QuestionModel();
        if (AppUtil.isArabicEnglishLanguage()){
            questionModelpre_visa.setQuestionName("القصد من التأشيرة السابقة *");
        }else {
            questionModelpre_visa.setQuestionName(" Visa Reason * ");
        }
        questionModelpre_visa.setVisibility(false);
        questionModelpre_visa.setClickable(true);
        otherQuestions.add(questionModelpre_visa);

        QuestionModel question_MAJ=new QuestionModel();
        if (AppUtil.isArabicEnglishLanguage()){
            question_MAJ.setQuestionName("نوع الإقامة *");
        }else {
            question_MAJ.setQuestionName("Residency Type *");
        }
        question_MAJ.setVisibility(false);
        question_MAJ.setClickable(true);
        otherQuestions.add(question_MAJ);

        QuestionModel QuestionModelPrev_N=new QuestionModel();
        if (AppUtil.isArabicEnglishLanguage()){
            QuestionModelPrev_N.setQuestionName("رقم الموافقة السابقة * ");
        }else {
            QuestionModelPrev_N.setQuestionName("Previous Approval Number *");
        }
        QuestionModelPrev_N.setVisibility(false);
        // The previous approval number uses a numeric input type and is not clickable, unlike the
        // clickable entries around it.
        QuestionModelPrev_N.setInputType(InputType.TYPE_CLASS_NUMBER);
        QuestionModelPrev_N.setClickable(false);
        otherQuestions.add(QuestionModelPrev_N);

        QuestionModel questionModelr_ep_date=new QuestionModel();
        if (AppUtil.isArabicEnglishLanguage()){
            questionModelr_ep_date.setQuestionName("تاريخ إنتهاء الإقامة *");
        }else {
            questionModelr_ep_date.setQuestionName("Residency Expiry Date *");
        }
        questionModelr_ep_date.setVisibility(false);
        // The date and period entries in this block are clickable and set no input type, so they
        // keep QuestionModel's default input type.
        questionModelr_ep_date.setClickable(true);
        otherQuestions.add(questionModelr_ep_date);

        QuestionModel questionModellast_V=new QuestionModel();
        if (AppUtil.isArabicEnglishLanguage()){
            questionModellast_V.setQuestionName("تاريخ اخر زيارة *");
        }else {
            questionModellast_V.setQuestionName("Last Visit Date *");
        }
        questionModellast_V.setVisibility(false);
        questionModellast_V.setClickable(true);
        otherQuestions.add(questionModellast_V);

        QuestionModel question_period=new QuestionModel();
        if (AppUtil.isArabicEnglishLanguage()){
            question_period.setQuestionName("مدة التمديد *");
        }else {
            question_period.setQuestionName("Extension Period *");
        }
        question_period.setVisibility(false);
        question_period.setClickable(true);
        otherQuestions.add(question_period);

        QuestionModel question_endDate=new QuestionModel();
        if (AppUtil.isArabicEnglishLanguage()){
            question_endDate.setQuestionName("تاريخ انتهاء التمديد *");
        }else {
            question_endDate.setQuestionName("Extension Expiry Date *");
        }
        question_endDate.setVisibility(false);
        question_endDate.setClickable(true);
        otherQuestions.add(question_endDate);


        QuestionModel questionModelcancellation_reason=new QuestionModel();
        if (AppUtil.isArabicEnglishLanguage()){
            questionModelcancellation_reason.setQuestionName("سبب طلب الغاء الاقامة *");
        }else {
            questionModelcancellation_reason.setQuestionName("Cancellation  Reason *");
        }
        // The cancellation, extension-reason and deportation-reason entries are the typed-text
        // members of this block (clickable false, TYPE_CLASS_TEXT).
        questionModelcancellation_reason.setInputType(InputType.TYPE_CLASS_TEXT);
        questionModelcancellation_reason.setVisibility(false);
        questionModelcancellation_reason.setClickable(false);
        otherQuestions.add(questionModelcancellation_reason);


        QuestionModel questionModelEXT_reason=new QuestionModel();
        if (AppUtil.isArabicEnglishLanguage()){
            questionModelEXT_reason.setQuestionName("سبب التمديد *");
        }else {
            questionModelEXT_reason.setQuestionName("Reason *");
        }
        questionModelEXT_reason.setInputType(InputType.TYPE_CLASS_TEXT);
        questionModelEXT_reason.setVisibility(false);
        questionModelEXT_reason.setClickable(false);
        otherQuestions.add(questionModelEXT_reason);

        QuestionModel question_period_exf=new QuestionModel();
        if (AppUtil.isArabicEnglishLanguage()){
            question_period_exf.setQuestionName("تاريخ الإبعاد *");
        }else {
            question_period_exf.setQuestionName("Deportation Date *");
        }
        question_period_exf.setVisibility(false);
        question_period_exf.setClickable(true);
        otherQuestions.add(question_period_exf);


        QuestionModel questionModelcancellation_exp=new QuestionModel();
        if (AppUtil.isArabicEnglishLanguage()){
            questionModelcancellation_exp.setQuestionName("سبب الإبعاد *");
        }else {
            questionModelcancellation_exp.setQuestionName("Deportation Reason *");
        }
        questionModelcancellation_exp.setInputType(InputType.TYPE_CLASS_TEXT);
        questionModelcancellation_exp.setVisibility(false);
        questionModelcancellation_exp.setClickable(false);
        otherQuestions.add(questionModelcancellation_exp);


        QuestionModel questionModelCurrentEntryToJordanBefour=new QuestionModel();
        if (AppUtil.isArabicEnglishLanguage()){
            questionModelCurrentEntryToJordanBefour.setQuestionName("هل سبق للمستدعى له الإقامة على أرض المملكة *");
        }else {
            questionModelCurrentEntryToJordanBefour.setQuestionName("Did the applicant reside in jordan *");
        }
        // These four residency-history entries set visibility true explicitly, so unlike the block
        // above they are visible in a freshly built list.
        questionModelCurrentEntryToJordanBefour.setVisibility(true);
        questionModelCurrentEntryToJordanBefour.setClickable(true);
        otherQuestions.add(questionModelCurrentEntryToJordanBefour);

        QuestionModel questionModelCurrentEntrytoJordan=new QuestionModel();
        if (AppUtil.isArabicEnglishLanguage()){
            questionModelCurrentEntrytoJordan.setQuestionName("طريقة الدخول لأراضي المملكة *");
        }else {
            questionModelCurrentEntrytoJordan.setQuestionName("Entry method  *");
        }
        questionModelCurrentEntrytoJordan.setVisibility(true);
        questionModelCurrentEntrytoJordan.setClickable(true);
        otherQuestions.add(questionModelCurrentEntrytoJordan);

        QuestionModel questionModelIssuesdContryDoc=new QuestionModel();
        if (AppUtil.isArabicEnglishLanguage()){
            questionModelIssuesdContryDoc.setQuestionName("الوثيقة المستخدمة عند مغادرة المملكة *");
        }else {
            questionModelIssuesdContryDoc.setQuestionName("Document used upon departure *");
        }
        questionModelIssuesdContryDoc.setVisibility(true);
        questionModelIssuesdContryDoc.setClickable(true);
        otherQuestions.add(questionModelIssuesdContryDoc);

        QuestionModel questionModelDepartureMethod=new QuestionModel();
        if (AppUtil.isArabicEnglishLanguage()){
            questionModelDepartureMethod.setQuestionName("طريقة مغادرة المملكة *");
        }else {
            questionModelDepartureMethod.setQuestionName("Departure method *");
        }
        questionModelDepartureMethod.setVisibility(true);
        questionModelDepartureMethod.setClickable(true);
        otherQuestions.add(questionModelDepartureMethod);



        //for visitor

        QuestionModel stakeholderfamily=new QuestionModel();
        if (AppUtil.isArabicEnglishLanguage()){
            stakeholderfamily.setQuestionName("هل يمتلك الزائر بطاقة مستثمر أو عائلة مستثمر (أ،ب) صادرة عن وزارة الاستثمار؟ *");
        }else {
            stakeholderfamily.setQuestionName("Does the visitor have an investor or investor family card (A, B) issued by the Ministry of Investment? *");
        }
        // Each of the four visitor entries sets a text input type, enabled true, visibility true,
        // required true and an ID from 123321 to 123324. They are the only entries in this method
        // that call setEnabled or setRequiredField. setVisibility(true) is called twice on each;
        // the second call leaves the flag unchanged.
        stakeholderfamily.setInputType(InputType.TYPE_CLASS_TEXT);
        stakeholderfamily.setEnabled(true);
        stakeholderfamily.setVisibility(true);
        stakeholderfamily.setRequiredField(true);
        stakeholderfamily.setVisibility(true);
        stakeholderfamily.setClickable(false);
        // This ID is repeated in each of the four sections built from this method, so it
        // identifies an entry only within one section.
        stakeholderfamily.setQuesID(123321);
        otherQuestions.add(stakeholderfamily);

        QuestionModel stakeholder=new QuestionModel();
        if (AppUtil.isArabicEnglishLanguage()){
            stakeholder.setQuestionName("هل يمتلك الزائر بطاقة مستثمر أو عائلة مستثمر صادرة عن المجموعة الأردنية للمناطق الحرة والتنموية؟ *");
        }else {
            stakeholder.setQuestionName("Does the visitor have an investor or investor family card issued by Jordan Free and Development Zones Group?*");
        }
        stakeholder.setInputType(InputType.TYPE_CLASS_TEXT);
        stakeholder.setEnabled(true);
        stakeholder.setVisibility(true);
        stakeholder.setRequiredField(true);
        stakeholder.setVisibility(true);
        stakeholder.setClickable(false);
        stakeholder.setQuesID(123322);
        otherQuestions.add(stakeholder);

        QuestionModel visaShengen=new QuestionModel();
        if (AppUtil.isArabicEnglishLanguage()){
            visaShengen.setQuestionName("هل تمتلك تأشيرة شنغن او تأشيرة للولايات المتحدة الأمريكية ؟ *");
        }else {
            visaShengen.setQuestionName("Do you have a Schengen visa or a visa for the USA ?*");
        }
        visaShengen.setInputType(InputType.TYPE_CLASS_TEXT);
        visaShengen.setEnabled(true);
        visaShengen.setVisibility(true);
        visaShengen.setRequiredField(true);
        visaShengen.setVisibility(true);
        // The three question-worded visitor entries are not clickable. Visa Expiry Date below
        // differs from them only by clickable true and its ID.
        visaShengen.setClickable(false);
        visaShengen.setQuesID(123323);
        otherQuestions.add(visaShengen);

        QuestionModel visaShengenDate=new QuestionModel();
        if (AppUtil.isArabicEnglishLanguage()){
            visaShengenDate.setQuestionName(" تاريخ انتهاء التأشيرة *");
        }else {
            visaShengenDate.setQuestionName("Visa Expiry Date *");
        }
        visaShengenDate.setInputType(InputType.TYPE_CLASS_TEXT);
        visaShengenDate.setEnabled(true);
        visaShengenDate.setVisibility(true);
        visaShengenDate.setRequiredField(true);
        visaShengenDate.setVisibility(true);
        visaShengenDate.setClickable(true);
        visaShengenDate.setQuesID(123324);
        otherQuestions.add(visaShengenDate);


        // The final entry has an empty name, is not clickable and sets no ID.
        QuestionModel questionModelNACCC=new QuestionModel();
        questionModelNACCC.setQuestionName("");
        questionModelNACCC.setClickable(false);
        otherQuestions.add(questionModelNACCC);

        return otherQuestions;

    }

    /**
     * Builds the passport and travel-document questions. No entry here sets a question ID, so each
     * keeps QuestionModel's default and entries can be told apart only by their position in the
     * list.
     */
    public static ArrayList<QuestionModel>getPassportDocumentInfo(){
        ArrayList<QuestionModel>attachmentQuestions=new ArrayList<>();
        QuestionModel questionModel23=new QuestionModel();
        if (AppUtil.isArabicEnglishLanguage()){
            questionModel23.setQuestionName("نوع الجواز او الوثيقة *");
        }else {
            questionModel23.setQuestionName("Passport/Travel Document Type *");
        }
        questionModel23.setClickable(true);
        attachmentQuestions.add(questionModel23);

        QuestionModel sdsd=new QuestionModel();
        if (AppUtil.isArabicEnglishLanguage()){
            sdsd.setQuestionName("نوع وثيقة السفر/أخرى *");
        }else {
            sdsd.setQuestionName("Other Passport/Travel Document Type *");
        }
        // The "Other" type entry starts with visibility false and takes typed text, as a companion
        // to the clickable type entry above.
        sdsd.setClickable(false);
        sdsd.setVisibility(false);
        sdsd.setInputType(InputType.TYPE_CLASS_TEXT);
        attachmentQuestions.add(sdsd);



        QuestionModel questionModelPX=new QuestionModel();
        if (AppUtil.isArabicEnglishLanguage()){
            questionModelPX.setQuestionName("تاريخ الاصدار *");
        }else {
            questionModelPX.setQuestionName("Issue Date *");
        }
        questionModelPX.setClickable(true);
        attachmentQuestions.add(questionModelPX);

        QuestionModel questionModelPE=new QuestionModel();
        if (AppUtil.isArabicEnglishLanguage()){
            questionModelPE.setQuestionName("تاريخ الانتهاء *");
        }else {
            questionModelPE.setQuestionName("Expiry Date *");
        }
        // Issue Date and Expiry Date are both clickable with no input type set.
        questionModelPE.setClickable(true);
        attachmentQuestions.add(questionModelPE);

        QuestionModel questionModelPXN=new QuestionModel();
        if (AppUtil.isArabicEnglishLanguage()){
            questionModelPXN.setQuestionName("رقم الوثيقة/الجواز *");
        }else {
            questionModelPXN.setQuestionName("Document/Passport Number *");
        }
        // The document number uses TYPE_CLASS_TEXT rather than a numeric type, so letters can be
        // typed as well as digits.
        questionModelPXN.setClickable(false);
        questionModelPXN.setInputType(InputType.TYPE_CLASS_TEXT);
        attachmentQuestions.add(questionModelPXN);


        QuestionModel questionModelPasPl=new QuestionModel();
        if (AppUtil.isArabicEnglishLanguage()){
            questionModelPasPl.setQuestionName("مكان الاصدار *");
        }else {
            questionModelPasPl.setQuestionName("Issue Place *");
        }
        questionModelPasPl.setClickable(true);
        attachmentQuestions.add(questionModelPasPl);


        QuestionModel questionModelPas_count=new QuestionModel();
        if (AppUtil.isArabicEnglishLanguage()){
            questionModelPas_count.setQuestionName("البلد المصدر للوثيقة *");
        }else {
            questionModelPas_count.setQuestionName("Travel Document Issuance Country *");
        }
        questionModelPas_count.setClickable(true);
        questionModelPas_count.setVisibility(false);
        // Starts with visibility false and is the only entry in this method marked not required.
        questionModelPas_count.setRequiredField(false);
        attachmentQuestions.add(questionModelPas_count);


        // Two empty-named entries appear in this list: this one starts with visibility false,
        // while the final one at the end keeps the default visibility.
        QuestionModel questionModelN5= new QuestionModel();
        questionModelN5.setVisibility(false);
        questionModelN5.setQuestionName("");
        questionModelN5.setClickable(false);
        attachmentQuestions.add(questionModelN5);


        QuestionModel questionModelmmm=new QuestionModel();
        if (AppUtil.isArabicEnglishLanguage()){
            questionModelmmm.setQuestionName("رقم الهوية في جواز السفر *");
        }else {
            questionModelmmm.setQuestionName("ID number in passport *");
        }
        questionModelmmm.setClickable(false);
        questionModelmmm.setInputType(InputType.TYPE_CLASS_TEXT);
        // Same English wording as the ID 88002 entry in getUserInfoQuestion but with no ID set,
        // and typed as text here rather than numbers.
        questionModelmmm.setVisibility(false);
        attachmentQuestions.add(questionModelmmm);


        QuestionModel questionModelN4=new QuestionModel();
        questionModelN4.setQuestionName("");
        questionModelN4.setClickable(false);
        attachmentQuestions.add(questionModelN4);


        return attachmentQuestions;

    }
    /**
     * Builds the questions for the section at index 6, which starts with visibility false. No
     * entry here sets a question ID.
     */
    public static ArrayList<QuestionModel>getSeperatedPersonsInfo(){
        ArrayList<QuestionModel>seperaedPersons=new ArrayList<>();

        QuestionModel questionModelq_name=new QuestionModel();
        if (AppUtil.isArabicEnglishLanguage()){
            questionModelq_name.setQuestionName("الاسم الرباعي  *");
        }else {
            questionModelq_name.setQuestionName("Full Name *");
        }
        questionModelq_name.setClickable(false);
        questionModelq_name.setInputType(InputType.TYPE_CLASS_TEXT);
        seperaedPersons.add(questionModelq_name);


        QuestionModel questionModel_personal_id=new QuestionModel();
        if (AppUtil.isArabicEnglishLanguage()){
            questionModel_personal_id.setQuestionName("الرقم الشخصي للأجانب *");
        }else {
            questionModel_personal_id.setQuestionName("Foreign ID *");
        }
        questionModel_personal_id.setClickable(false);
        // Foreign ID sets visibility true explicitly and uses a numeric input type. The residency
        // number entry below is also numeric but starts with visibility false.
        questionModel_personal_id.setVisibility(true);
        questionModel_personal_id.setInputType(InputType.TYPE_CLASS_NUMBER);
        seperaedPersons.add(questionModel_personal_id);


        QuestionModel questionModel_pre_r_no=new QuestionModel();
        if (AppUtil.isArabicEnglishLanguage()){
            questionModel_pre_r_no.setQuestionName("رقم اذن الاقامة المراد الفصل عنه *");
        }else {
            questionModel_pre_r_no.setQuestionName("Number of residency *");
        }
        questionModel_pre_r_no.setClickable(false);
        questionModel_pre_r_no.setVisibility(false);
        questionModel_pre_r_no.setInputType(InputType.TYPE_CLASS_NUMBER);
        seperaedPersons.add(questionModel_pre_r_no);


        QuestionModel qqqedd=new QuestionModel();
        if (AppUtil.isArabicEnglishLanguage()){
            qqqedd.setQuestionName("تاريخ انتهاء اذن الاقامة *");
        }else {
            qqqedd.setQuestionName("Residency Expiry Date *");
        }
        // The expiry date is clickable with no input type, like the other date entries, and starts
        // with visibility false.
        qqqedd.setClickable(true);
        qqqedd.setVisibility(false);
        seperaedPersons.add(qqqedd);

        // The list ends with an empty-named, non-clickable entry that keeps the default visibility
        // and ID.
        QuestionModel questionModelmmm=new QuestionModel();
        questionModelmmm.setQuestionName("");
        questionModelmmm.setClickable(false);
        seperaedPersons.add(questionModelmmm);
        return seperaedPersons;

    }

}
