/*
 * Builds, on every call, the fixed set of form questions for a new application as four ordered
 * lists of QuestionModel entries held in one outer list: general application data, bank details,
 * residency details and previous residency details. Each entry's label is picked in Arabic or
 * English by asking AppUtil which language is active. Its clickability, visibility and keyboard
 * input type are then set through QuestionModel setters. Most application-data entries and the
 * later part of the previous-residency list start hidden, so whatever shows them has to change
 * their visibility after this data is built. No entry is given an id, so an entry can be told
 * apart only by its label and its position within its list.
 */
package com.obvinor.ministry.ministry_project.DataGenarator;

import android.text.InputType;

import com.obvinor.ministry.ministry_project.Classes.AppUtil;
import com.obvinor.ministry.ministry_project.DataModel.QuestionModel;

import java.util.ArrayList;

/**
 * Holds no state. Its one static method creates new lists and entries each time, so repeated calls
 * share no objects and callers may change the returned entries without affecting later calls.
 */
public class NewApplicationDataClass {


    /**
     * Returns an outer list of exactly four section lists in a fixed order: index 0 is application
     * data (24 entries), 1 is bank details (8), 2 is residency details (4) and 3 is previous
     * residency details (17). Every section ends with a placeholder whose label is a single space.
     * For example, with English active, get(1).get(3) is the entry labelled "Total Balance Amount
     * *" and get(0).get(22) is "Address *".
     */
    public static ArrayList<ArrayList<QuestionModel>> initializeData() {
        // Sections are appended one at a time below, so the order of those add calls fixes each
        // section's index in this list.
        ArrayList<ArrayList<QuestionModel>> quesList = new ArrayList<>();

        // Entries are added in display order, and each add fixes that entry's index. Inserting or
        // removing one shifts the index of every later entry in the section, which matters for any
        // code that reads entries by position.
        ArrayList<QuestionModel> applicationDataList = new ArrayList<>();


        // The first entry also has a second label, set through setQuestionNameTwo, with its own
        // clickable and visibility flags. That second label starts hidden while the main label is
        // visible.
        QuestionModel questionApplicationTypeCategory = new QuestionModel();
        // Every label in this method follows the same pattern: Arabic text when
        // AppUtil.isArabicEnglishLanguage() returns true, English otherwise. The check runs again
        // for each label rather than once, so each label follows whatever AppUtil reports at the
        // moment it is set.
        if (AppUtil.isArabicEnglishLanguage()) {
            questionApplicationTypeCategory.setQuestionName("فئة الطلب * ");
        } else {
            questionApplicationTypeCategory.setQuestionName("Application Category *");
        }

        if (AppUtil.isArabicEnglishLanguage()) {
            questionApplicationTypeCategory.setQuestionNameTwo("فئة الجنسية * ");
        } else {
            questionApplicationTypeCategory.setQuestionNameTwo("Nationality category *");
        }

        questionApplicationTypeCategory.setClickable(true);
        // This is the only entry in the section set visible. Every other application-data entry
        // below, except the trailing space placeholder, is set hidden, so at first only the
        // category question is marked to show.
        questionApplicationTypeCategory.setVisibility(true);
        questionApplicationTypeCategory.setClickableTwo(true);
        questionApplicationTypeCategory.setVisibilityTwo(false);
        // TYPE_NULL asks Android for no text input class, so no keyboard text entry is requested
        // for the field. In this section, twelve of the seventeen TYPE_NULL entries are also set
        // clickable.
        questionApplicationTypeCategory.setInputType(InputType.TYPE_NULL);
        applicationDataList.add(questionApplicationTypeCategory);

        // Service type, at index 1, is the only entry in the method that calls setEnabled. Every
        // other entry keeps QuestionModel's default for that flag.
        QuestionModel questionServiceType = new QuestionModel();
        if (AppUtil.isArabicEnglishLanguage()) {
            questionServiceType.setQuestionName("نوع الخدمة *");
        } else {
            questionServiceType.setQuestionName("Service Type *");
        }
        questionServiceType.setClickable(true);
        questionServiceType.setEnabled(true);
        questionServiceType.setVisibility(false);
        questionServiceType.setInputType(InputType.TYPE_NULL);
        applicationDataList.add(questionServiceType);

        // Takes index 2 in this section, directly after service type, and uses the same hidden,
        // clickable TYPE_NULL settings.
        QuestionModel applicationNature = new QuestionModel();
        if (AppUtil.isArabicEnglishLanguage()) {
            applicationNature.setQuestionName("نوع الطلب *");
        } else {
            applicationNature.setQuestionName("Application Type *");
        }
        applicationNature.setClickable(true);
        applicationNature.setVisibility(false);
        applicationNature.setInputType(InputType.TYPE_NULL);
        applicationDataList.add(applicationNature);

        // Index 3 is a typed field: TYPE_CLASS_TEXT requests a text keyboard, and it is set not
        // clickable, unlike the TYPE_NULL entries around it.
        QuestionModel previousApplicationNumber = new QuestionModel();
        if (AppUtil.isArabicEnglishLanguage()) {
            previousApplicationNumber.setQuestionName("رقم الطلب السابق *");
        } else {
            previousApplicationNumber.setQuestionName("Previous Application Number *");
        }
        previousApplicationNumber.setVisibility(false);
        previousApplicationNumber.setInputType(InputType.TYPE_CLASS_TEXT);
        previousApplicationNumber.setClickable(false);
        applicationDataList.add(previousApplicationNumber);

        // Urgent, country of submission, follow-up embassy, visa period, visa reason and residency
        // period (indices 4 to 9) all end up with the same settings: hidden, TYPE_NULL and
        // clickable. Only the order of their setter calls varies.
        QuestionModel questionUrgent = new QuestionModel();
        if (AppUtil.isArabicEnglishLanguage()) {
            questionUrgent.setQuestionName("مستعجل؟ *");
        } else {
            questionUrgent.setQuestionName("Urgent? *");
        }
        questionUrgent.setClickable(true);
        questionUrgent.setVisibility(false);
        questionUrgent.setInputType(InputType.TYPE_NULL);
        applicationDataList.add(questionUrgent);

        QuestionModel questionSubmissionCountry = new QuestionModel();
        if (AppUtil.isArabicEnglishLanguage()) {
            questionSubmissionCountry.setQuestionName("بلد تقديم الطلب *");
        } else {
            questionSubmissionCountry.setQuestionName("Country of Submission *");
        }
        questionSubmissionCountry.setVisibility(false);
        questionSubmissionCountry.setInputType(InputType.TYPE_NULL);
        questionSubmissionCountry.setClickable(true);
        applicationDataList.add(questionSubmissionCountry);

        QuestionModel questionFollowUpEmbassy = new QuestionModel();
        if (AppUtil.isArabicEnglishLanguage()) {
            questionFollowUpEmbassy.setQuestionName("سفارة متابعة الطلب *");
        } else {
            questionFollowUpEmbassy.setQuestionName("Preferred Follow Up Embassy *");
        }
        questionFollowUpEmbassy.setVisibility(false);
        questionFollowUpEmbassy.setInputType(InputType.TYPE_NULL);
        questionFollowUpEmbassy.setClickable(true);
        applicationDataList.add(questionFollowUpEmbassy);

        QuestionModel questionVisaPeriod = new QuestionModel();
        if (AppUtil.isArabicEnglishLanguage()) {
            questionVisaPeriod.setQuestionName("مدة التأشيرة *");
        } else {
            questionVisaPeriod.setQuestionName("Visa Period *");
        }
        questionVisaPeriod.setVisibility(false);
        questionVisaPeriod.setInputType(InputType.TYPE_NULL);
        questionVisaPeriod.setClickable(true);
        applicationDataList.add(questionVisaPeriod);


        QuestionModel questionVisaReason = new QuestionModel();
        if (AppUtil.isArabicEnglishLanguage()) {
            questionVisaReason.setQuestionName("سبب التأشيرة *");
        } else {
            questionVisaReason.setQuestionName("Visa Reason *");
        }
        questionVisaReason.setVisibility(false);
        questionVisaReason.setInputType(InputType.TYPE_NULL);
        questionVisaReason.setClickable(true);
        applicationDataList.add(questionVisaReason);

        QuestionModel questionResidencyPeriod = new QuestionModel();
        if (AppUtil.isArabicEnglishLanguage()) {
            questionResidencyPeriod.setQuestionName("مدة الإقامة *");
        } else {
            questionResidencyPeriod.setQuestionName("Residency Period *");
        }
        questionResidencyPeriod.setVisibility(false);
        questionResidencyPeriod.setInputType(InputType.TYPE_NULL);
        questionResidencyPeriod.setClickable(true);
        applicationDataList.add(questionResidencyPeriod);

        // Indices 10 to 12 hold the approval-book number, date and applicant count. The number is
        // typed text, the date is TYPE_NULL and the count uses TYPE_CLASS_NUMBER, and all three
        // are set not clickable.
        QuestionModel securityApprovalNumber = new QuestionModel();
        if (AppUtil.isArabicEnglishLanguage()) {
            securityApprovalNumber.setQuestionName("رقم كتاب موافقة الأمن العام *");
        } else {
            securityApprovalNumber.setQuestionName("PSD Approval Book Number *");
        }
        securityApprovalNumber.setVisibility(false);
        securityApprovalNumber.setInputType(InputType.TYPE_CLASS_TEXT);
        securityApprovalNumber.setClickable(false);
        applicationDataList.add(securityApprovalNumber);

        // This TYPE_NULL entry is set not clickable. The same pairing recurs on the two extension
        // entries and on the entry and exit dates.
        QuestionModel securityApprovalBookDate = new QuestionModel();
        if (AppUtil.isArabicEnglishLanguage()) {
            securityApprovalBookDate.setQuestionName("تاريخ كتاب موافقة الأمن العام *");
        } else {
            securityApprovalBookDate.setQuestionName("PSD Approval Book Date *");
        }
        securityApprovalBookDate.setVisibility(false);
        securityApprovalBookDate.setInputType(InputType.TYPE_NULL);
        securityApprovalBookDate.setClickable(false);
        applicationDataList.add(securityApprovalBookDate);

        QuestionModel numberOfApplicantsInSecurityApprovalBook = new QuestionModel();
        if (AppUtil.isArabicEnglishLanguage()) {
            numberOfApplicantsInSecurityApprovalBook.setQuestionName("عدد المستدعى لهم في كتاب موافقة الأمن العام *");
        } else {
            numberOfApplicantsInSecurityApprovalBook.setQuestionName("Number of Applicants in PSD Approval Book *");
        }
        numberOfApplicantsInSecurityApprovalBook.setVisibility(false);
        // TYPE_CLASS_NUMBER with no signed or decimal flag requests a keyboard for unsigned whole
        // numbers.
        numberOfApplicantsInSecurityApprovalBook.setInputType(InputType.TYPE_CLASS_NUMBER);
        numberOfApplicantsInSecurityApprovalBook.setClickable(false);
        applicationDataList.add(numberOfApplicantsInSecurityApprovalBook);

        // Indices 13 and 14 hold the extension period and expiry date. Both are hidden, TYPE_NULL
        // and not clickable.
        QuestionModel extentionPeriod = new QuestionModel();
        if (AppUtil.isArabicEnglishLanguage()) {
            extentionPeriod.setQuestionName("مدة التمديد *");
        } else {
            extentionPeriod.setQuestionName("Extension Period *");
        }
        extentionPeriod.setVisibility(false);
        extentionPeriod.setInputType(InputType.TYPE_NULL);
        extentionPeriod.setClickable(false);
        applicationDataList.add(extentionPeriod);

        QuestionModel extentionExpiryDate = new QuestionModel();
        if (AppUtil.isArabicEnglishLanguage()) {
            extentionExpiryDate.setQuestionName("تاريخ انتهاء التمديد *");
        } else {
            extentionExpiryDate.setQuestionName("Extension Expiry Date *");
        }
        extentionExpiryDate.setVisibility(false);
        extentionExpiryDate.setInputType(InputType.TYPE_NULL);
        extentionExpiryDate.setClickable(false);
        applicationDataList.add(extentionExpiryDate);

        // Arriving-from, entry port and exit port (indices 15 to 17) are hidden, TYPE_NULL and
        // clickable, matching the entries at indices 4 to 9.
        QuestionModel arrivingFrom = new QuestionModel();
        if (AppUtil.isArabicEnglishLanguage()) {
            arrivingFrom.setQuestionName("بلد القدوم *");
        } else {
            arrivingFrom.setQuestionName("Arriving From *");
        }
        arrivingFrom.setClickable(true);
        arrivingFrom.setVisibility(false);
        arrivingFrom.setInputType(InputType.TYPE_NULL);
        applicationDataList.add(arrivingFrom);

        QuestionModel entryApplication = new QuestionModel();
        if (AppUtil.isArabicEnglishLanguage()) {
            entryApplication.setQuestionName("قادمة عن طريق *");
        } else {
            entryApplication.setQuestionName("Entry Port *");
        }
        entryApplication.setClickable(true);
        entryApplication.setVisibility(false);
        entryApplication.setInputType(InputType.TYPE_NULL);
        applicationDataList.add(entryApplication);

        QuestionModel exitApplication = new QuestionModel();
        if (AppUtil.isArabicEnglishLanguage()) {
            exitApplication.setQuestionName("مغادرة عن طريق *");
        } else {
            exitApplication.setQuestionName("Exit Port *");
        }
        exitApplication.setClickable(true);
        exitApplication.setVisibility(false);
        exitApplication.setInputType(InputType.TYPE_NULL);
        applicationDataList.add(exitApplication);

        // The entry and exit dates (indices 18 and 19) repeat the extension entries' settings:
        // hidden, TYPE_NULL and not clickable.
        QuestionModel entryDate = new QuestionModel();
        if (AppUtil.isArabicEnglishLanguage()) {
            entryDate.setQuestionName("تاريخ القدوم *");
        } else {
            entryDate.setQuestionName("Entry Date *");
        }
        entryDate.setVisibility(false);
        entryDate.setInputType(InputType.TYPE_NULL);
        entryDate.setClickable(false);
        applicationDataList.add(entryDate);

        QuestionModel exitDate = new QuestionModel();
        if (AppUtil.isArabicEnglishLanguage()) {
            exitDate.setQuestionName("تاريخ المغادرة *");
        } else {
            exitDate.setQuestionName("Exit Date *");
        }
        exitDate.setVisibility(false);
        exitDate.setInputType(InputType.TYPE_NULL);
        exitDate.setClickable(false);
        applicationDataList.add(exitDate);

        // The tourist count at index 20 takes unsigned whole numbers, like the applicant count at
        // index 12, and is not clickable.
        QuestionModel groupMemberNumber = new QuestionModel();
        if (AppUtil.isArabicEnglishLanguage()) {
            groupMemberNumber.setQuestionName("عدد افراد المجموعة السياحية *");
        } else {
            groupMemberNumber.setQuestionName("Number of Tourists *");
        }
        groupMemberNumber.setVisibility(false);
        groupMemberNumber.setInputType(InputType.TYPE_CLASS_NUMBER);
        groupMemberNumber.setClickable(false);
        applicationDataList.add(groupMemberNumber);

        // Itinerary, at index 21, has a main label plus a second question label set through
        // setQuestionNameTwoQuestion, which is a different setter from the category entry's
        // setQuestionNameTwo. The label is again chosen by the language check.
        QuestionModel itinerary = new QuestionModel();
        if (AppUtil.isArabicEnglishLanguage()) {
            itinerary.setQuestionName("البرنامج السياحي *");
        } else {
            itinerary.setQuestionName("Itinerary *");
        }

        if (AppUtil.isArabicEnglishLanguage()) {
            itinerary.setQuestionNameTwoQuestion("الغاية من التأشيرة مراجعة السفارات الأجنبية *");
        } else {
            itinerary.setQuestionNameTwoQuestion("The purpose of the visa is to review foreign embassies *");
        }

        itinerary.setVisibility(false);
        // Both the itinerary entry and its second question start hidden, so each needs its own
        // visibility change before it shows.
        itinerary.setVisibilityTwoQuestion(false);
        // The bitwise OR combines the text class with the multi-line flag, so the field accepts
        // line breaks. The address entry below uses the same combined value.
        itinerary.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_MULTI_LINE);
        itinerary.setClickable(false);
        applicationDataList.add(itinerary);

        QuestionModel address = new QuestionModel();
        if (AppUtil.isArabicEnglishLanguage()) {
            address.setQuestionName("العنوان *");
        } else {
            address.setQuestionName("Address *");
        }
        address.setVisibility(false);
        address.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_MULTI_LINE);
        address.setClickable(false);
        applicationDataList.add(address);

        // Trailing placeholder at index 23, with a single-space label. It sets no visibility,
        // clickability or input type, so those stay at QuestionModel's defaults. Each of the four
        // sections ends with a placeholder like it.
        QuestionModel space = new QuestionModel();
        space.setQuestionName(" ");
        applicationDataList.add(space);

        // Added first, so application data is index 0 of the returned list.
        quesList.add(applicationDataList);

        // Bank Details
        ArrayList<QuestionModel> bankDetails = new ArrayList<>();

        // The bank, branch and flat-ownership entries (indices 0 to 2) set only a label and
        // clickable true. Visibility and input type keep QuestionModel's defaults, unlike the
        // application section, which sets visibility on every entry but its placeholder.
        QuestionModel bank = new QuestionModel();
        if (AppUtil.isArabicEnglishLanguage()) {
            bank.setQuestionName("البنك *");
        } else {
            bank.setQuestionName("Bank *");
        }
        bank.setClickable(true);
        bankDetails.add(bank);

        QuestionModel bankBranch = new QuestionModel();
        if (AppUtil.isArabicEnglishLanguage()) {
            bankBranch.setQuestionName("فرع البنك *");
        } else {
            bankBranch.setQuestionName("Bank Branch *");
        }
        bankBranch.setClickable(true);
        bankDetails.add(bankBranch);


        QuestionModel owner_of_apartment = new QuestionModel();
        if (AppUtil.isArabicEnglishLanguage()) {
            owner_of_apartment.setQuestionName("يمتلك شقة؟ * ");
        } else {
            owner_of_apartment.setQuestionName("Owns a Flat? *");
        }
        owner_of_apartment.setClickable(true);
        bankDetails.add(owner_of_apartment);

        // Index 3 is the total balance amount, a whole-number field that is set not clickable.
        QuestionModel reject_ammount = new QuestionModel();
        if (AppUtil.isArabicEnglishLanguage()) {
            reject_ammount.setQuestionName("اجمالي الرصيد * ");
        } else {
            reject_ammount.setQuestionName("Total Balance Amount *");
        }
        reject_ammount.setClickable(false);
        reject_ammount.setInputType(InputType.TYPE_CLASS_NUMBER);
        bankDetails.add(reject_ammount);


        // The certificate number at index 4 is typed text and not clickable. The certificate date
        // that follows, at index 5, is clickable and sets no input type.
        QuestionModel Bank_certificate_number = new QuestionModel();
        if (AppUtil.isArabicEnglishLanguage()) {
            Bank_certificate_number.setQuestionName("رقم الوثيقة البنكية * ");
        } else {
            Bank_certificate_number.setQuestionName("Bank Certificate Number *");
        }
        Bank_certificate_number.setInputType(InputType.TYPE_CLASS_TEXT);
        Bank_certificate_number.setClickable(false);
        bankDetails.add(Bank_certificate_number);

        QuestionModel Bank_certificate_date = new QuestionModel();

        if (AppUtil.isArabicEnglishLanguage()) {
            Bank_certificate_date.setQuestionName(" تاريخ الوثيقة البنكية *");
        } else {
            Bank_certificate_date.setQuestionName("Bank Certificate Date *");
        }


        Bank_certificate_date.setClickable(true);
        bankDetails.add(Bank_certificate_date);

        // The details entry at index 6 sets only its label, which has no asterisk, unlike the
        // labels before it. Every other flag keeps QuestionModel's default.
        QuestionModel Bank_certificate_detail = new QuestionModel();

        if (AppUtil.isArabicEnglishLanguage()) {
            Bank_certificate_detail.setQuestionName(" تفاصيل اجمالي الرصيد");
        } else {
            Bank_certificate_detail.setQuestionName("Total Balance Details:");
        }


        bankDetails.add(Bank_certificate_detail);

        // Placeholder at index 7, closing the bank section with the same single-space label as the
        // other sections.
        QuestionModel spacebank = new QuestionModel();
        spacebank.setQuestionName(" ");
        bankDetails.add(spacebank);


        // Bank details become index 1 of the outer list.
        quesList.add(bankDetails);

        // Residency Details
        ArrayList<QuestionModel> residencyDetails = new ArrayList<>();

        // The worker count and committee number (indices 0 and 1) both request a numeric keyboard
        // and are both set clickable. The numeric fields in the first two sections are set not
        // clickable instead.
        QuestionModel numberAllowedWorker = new QuestionModel();
        if (AppUtil.isArabicEnglishLanguage()) {
            numberAllowedWorker.setQuestionName("عدد العمال المسموح بهم *");
        } else {
            numberAllowedWorker.setQuestionName("Allowed Number of Workers *");
        }
        numberAllowedWorker.setClickable(true);
        numberAllowedWorker.setInputType(InputType.TYPE_CLASS_NUMBER);
        residencyDetails.add(numberAllowedWorker);

        QuestionModel committeeNumber = new QuestionModel();
        if (AppUtil.isArabicEnglishLanguage()) {
            committeeNumber.setQuestionName("رقم اللجنة *");
        } else {
            committeeNumber.setQuestionName("Committee Number *");
        }
        committeeNumber.setInputType(InputType.TYPE_CLASS_NUMBER);
        committeeNumber.setClickable(true);
        residencyDetails.add(committeeNumber);

        // The committee decision date at index 2 is clickable and TYPE_NULL. None of this
        // section's entries sets visibility, so all keep QuestionModel's default.
        QuestionModel commiteeDecisionDate = new QuestionModel();
        if (AppUtil.isArabicEnglishLanguage()) {
            commiteeDecisionDate.setQuestionName("تاريخ قرار اللجنة *");
        } else {
            commiteeDecisionDate.setQuestionName("Committee Decision Date *");
        }
        commiteeDecisionDate.setClickable(true);
        commiteeDecisionDate.setInputType(InputType.TYPE_NULL);
        residencyDetails.add(commiteeDecisionDate);

        QuestionModel spaceResidency = new QuestionModel();
        spaceResidency.setQuestionName(" ");
        residencyDetails.add(spaceResidency);


        // Residency details become index 2, with four entries including the placeholder.
        quesList.add(residencyDetails);

        // Previous Residency Details

        ArrayList<QuestionModel> previousResidencyDetails = new ArrayList<>();

        // The first six entries here (indices 0 to 5) set no visibility and keep QuestionModel's
        // default. From index 6 on, every entry except the final placeholder is set hidden. The
        // previous approval number and applicant name (indices 0 and 1) are typed text and not
        // clickable.
        QuestionModel previousResidencyNumber = new QuestionModel();
        if (AppUtil.isArabicEnglishLanguage()) {
            previousResidencyNumber.setQuestionName("رقم الموافقة السابقة *");
        } else {
            previousResidencyNumber.setQuestionName("Previous Approval Number *");
        }
        previousResidencyNumber.setInputType(InputType.TYPE_CLASS_TEXT);
        previousResidencyNumber.setClickable(false);
        previousResidencyDetails.add(previousResidencyNumber);

        QuestionModel previousResidencyName = new QuestionModel();
        if (AppUtil.isArabicEnglishLanguage()) {
            previousResidencyName.setQuestionName("اسم كفيل الإقامة السنوية السابقة *");
        } else {
            previousResidencyName.setQuestionName("Previous Applicant Name *");
        }
        previousResidencyName.setInputType(InputType.TYPE_CLASS_TEXT);
        previousResidencyName.setClickable(false);
        previousResidencyDetails.add(previousResidencyName);

        // The issue date, expiry date and the previous and new service entries (indices 2 to 5)
        // are all TYPE_NULL and clickable.
        QuestionModel previousResidencyIssueDate = new QuestionModel();
        if (AppUtil.isArabicEnglishLanguage()) {
            previousResidencyIssueDate.setQuestionName("تاريخ إصدار الإقامة السنوية السابقة *");
        } else {
            previousResidencyIssueDate.setQuestionName("Previous Issue Date *");
        }
        previousResidencyIssueDate.setInputType(InputType.TYPE_NULL);
        previousResidencyIssueDate.setClickable(true);
        previousResidencyDetails.add(previousResidencyIssueDate);

        QuestionModel previousResidencyexpiryDate = new QuestionModel();
        if (AppUtil.isArabicEnglishLanguage()) {
            previousResidencyexpiryDate.setQuestionName("تاريخ إنتهاء الإقامة السنوية السابقة *");
        } else {
            previousResidencyexpiryDate.setQuestionName("Previous Expiry Date *");
        }

        previousResidencyexpiryDate.setInputType(InputType.TYPE_NULL);
        previousResidencyexpiryDate.setClickable(true);
        previousResidencyDetails.add(previousResidencyexpiryDate);


        QuestionModel previousYearlyApplication = new QuestionModel();
        if (AppUtil.isArabicEnglishLanguage()) {
            previousYearlyApplication.setQuestionName("نوع الإقامة السنوية السابقة *");
        } else {
            previousYearlyApplication.setQuestionName("Previous Application Service *");
        }
        previousYearlyApplication.setInputType(InputType.TYPE_NULL);
        previousYearlyApplication.setClickable(true);
        previousResidencyDetails.add(previousYearlyApplication);

        QuestionModel newYearlyApplication = new QuestionModel();
        if (AppUtil.isArabicEnglishLanguage()) {
            newYearlyApplication.setQuestionName("نوع الإقامة السنوية الجديدة *");
        } else {
            newYearlyApplication.setQuestionName("New Application Service *");
        }
        newYearlyApplication.setInputType(InputType.TYPE_NULL);
        newYearlyApplication.setClickable(true);
        previousResidencyDetails.add(newYearlyApplication);

        // Indices 6 to 8 repeat the residency section's worker count, committee number and
        // decision date with the same labels, clickability and input types, except that each is
        // set hidden.
        QuestionModel numberAllowedWorkerYearlyResidency = new QuestionModel();
        if (AppUtil.isArabicEnglishLanguage()) {
            numberAllowedWorkerYearlyResidency.setQuestionName("عدد العمال المسموح بهم *");
        } else {
            numberAllowedWorkerYearlyResidency.setQuestionName("Allowed Number of Workers *");
        }
        numberAllowedWorkerYearlyResidency.setClickable(true);
        numberAllowedWorkerYearlyResidency.setVisibility(false);
        numberAllowedWorkerYearlyResidency.setInputType(InputType.TYPE_CLASS_NUMBER);
        previousResidencyDetails.add(numberAllowedWorkerYearlyResidency);

        QuestionModel committeeNumberYearlyResidency = new QuestionModel();
        if (AppUtil.isArabicEnglishLanguage()) {
            committeeNumberYearlyResidency.setQuestionName("رقم اللجنة *");
        } else {
            committeeNumberYearlyResidency.setQuestionName("Committee Number *");
        }
        committeeNumberYearlyResidency.setInputType(InputType.TYPE_CLASS_NUMBER);
        committeeNumberYearlyResidency.setClickable(true);
        committeeNumberYearlyResidency.setVisibility(false);
        previousResidencyDetails.add(committeeNumberYearlyResidency);

        QuestionModel commiteeDecisionDateYearlyResidency = new QuestionModel();
        if (AppUtil.isArabicEnglishLanguage()) {
            commiteeDecisionDateYearlyResidency.setQuestionName("تاريخ قرار اللجنة *");
        } else {
            commiteeDecisionDateYearlyResidency.setQuestionName("Committee Decision Date *");
        }
        commiteeDecisionDateYearlyResidency.setClickable(true);
        commiteeDecisionDateYearlyResidency.setVisibility(false);
        commiteeDecisionDateYearlyResidency.setInputType(InputType.TYPE_NULL);
        previousResidencyDetails.add(commiteeDecisionDateYearlyResidency);


        // Indices 9 to 15 repeat the seven bank-detail entries with the same labels, clickability
        // and input types, all set hidden. They are separate objects from the bank section's
        // entries, so setting a value on one copy leaves the other unchanged.
        QuestionModel bankYearlyResidency = new QuestionModel();
        if (AppUtil.isArabicEnglishLanguage()) {
            bankYearlyResidency.setQuestionName("البنك *");
        } else {
            bankYearlyResidency.setQuestionName("Bank *");
        }
        bankYearlyResidency.setClickable(true);
        bankYearlyResidency.setVisibility(false);
        previousResidencyDetails.add(bankYearlyResidency);

        QuestionModel bankBranchYearlyResidency = new QuestionModel();
        if (AppUtil.isArabicEnglishLanguage()) {
            bankBranchYearlyResidency.setQuestionName("فرع البنك *");
        } else {
            bankBranchYearlyResidency.setQuestionName("Bank Branch *");
        }
        bankBranchYearlyResidency.setClickable(true);
        bankBranchYearlyResidency.setVisibility(false);
        previousResidencyDetails.add(bankBranchYearlyResidency);


        QuestionModel owner_of_apartment_yearly_Residency = new QuestionModel();
        if (AppUtil.isArabicEnglishLanguage()) {
            owner_of_apartment_yearly_Residency.setQuestionName("يمتلك شقة؟ * ");
        } else {
            owner_of_apartment_yearly_Residency.setQuestionName("Owns a Flat? *");
        }
        owner_of_apartment_yearly_Residency.setClickable(true);
        owner_of_apartment_yearly_Residency.setVisibility(false);
        previousResidencyDetails.add(owner_of_apartment_yearly_Residency);

        // Matches bank index 3: a whole-number total balance, not clickable, here also hidden.
        QuestionModel reject_ammount_yearly_residency = new QuestionModel();
        if (AppUtil.isArabicEnglishLanguage()) {
            reject_ammount_yearly_residency.setQuestionName("اجمالي الرصيد * ");
        } else {
            reject_ammount_yearly_residency.setQuestionName("Total Balance Amount *");
        }
        reject_ammount_yearly_residency.setClickable(false);
        reject_ammount_yearly_residency.setVisibility(false);
        reject_ammount_yearly_residency.setInputType(InputType.TYPE_CLASS_NUMBER);
        previousResidencyDetails.add(reject_ammount_yearly_residency);


        QuestionModel Bank_certificate_number_yearly_residency = new QuestionModel();
        if (AppUtil.isArabicEnglishLanguage()) {
            Bank_certificate_number_yearly_residency.setQuestionName("رقم الوثيقة البنكية * ");
        } else {
            Bank_certificate_number_yearly_residency.setQuestionName("Bank Certificate Number *");
        }
        Bank_certificate_number_yearly_residency.setClickable(false);
        Bank_certificate_number_yearly_residency.setVisibility(false);
        Bank_certificate_number_yearly_residency.setInputType(InputType.TYPE_CLASS_TEXT);
        previousResidencyDetails.add(Bank_certificate_number_yearly_residency);

        QuestionModel Bank_certificate_date_yearly_residency = new QuestionModel();

        if (AppUtil.isArabicEnglishLanguage()) {
            Bank_certificate_date_yearly_residency.setQuestionName(" تاريخ الوثيقة البنكية *");
        } else {
            Bank_certificate_date_yearly_residency.setQuestionName("Bank Certificate Date *");
        }
        Bank_certificate_date_yearly_residency.setClickable(true);
        Bank_certificate_date_yearly_residency.setVisibility(false);
        previousResidencyDetails.add(Bank_certificate_date_yearly_residency);

        // Matches the bank details entry: it sets only the asterisk-free label plus hidden
        // visibility.
        QuestionModel Bank_certificate_detail_yearly_residency = new QuestionModel();

        if (AppUtil.isArabicEnglishLanguage()) {
            Bank_certificate_detail_yearly_residency.setQuestionName(" تفاصيل اجمالي الرصيد");
        } else {
            Bank_certificate_detail_yearly_residency.setQuestionName("Total Balance Details:");
        }

        Bank_certificate_detail_yearly_residency.setVisibility(false);
        previousResidencyDetails.add(Bank_certificate_detail_yearly_residency);

        // Final placeholder at index 16. Unlike the other three placeholders, it also explicitly
        // sets clickable to false.
        QuestionModel spaceresidency = new QuestionModel();
        spaceresidency.setQuestionName(" ");
        spaceresidency.setClickable(false);
        previousResidencyDetails.add(spaceresidency);

        // Previous residency details become index 3, holding 17 entries in all.
        quesList.add(previousResidencyDetails);
        // The caller gets the only reference to the newly built structure, since nothing here
        // keeps it.
        return quesList;
    }


}
