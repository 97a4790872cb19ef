// Stand-in for the ministry's backend, which cannot be had (see Main): its ministry side. Accounts, sessions, captchas,
// OTPs, applications, documents, payments and follow-ups are held in memory; every reply is computed from them and
// from resources/backend/data.json (reference lists, the civil registry's persons).
package backend;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/** The ministry's side: accounts, sessions, captchas and OTPs, applications, payments, all in memory. */
class Ministry {

    static final long MIN = 60_000L;
    static final Pattern WIZARD = Pattern.compile("(RIIR|VVIT|CMRP|CMCR|CBCR|CBCC|ETRS|RNAT|SAAR|GCRR|BCRR)(Step(\\d)|Owner|Visitor)");
    static final Set<String> SESSION = new HashSet<>(Arrays.asList(("viewProfile RefreshExpiredToken changeProfilePassword getInboxNotifications"
            + " createApplication createApplicant AddUpdateApplicantNew deleteApplicant deleteApplication deleteDocument viewApplication"
            + " GetPersonalData ValidateApplicantNationality SendApplication SaveRemarks updateApplicantJoPass queryApplications copyApplication"
            + " closeApplication AddApplicationDetail2 openApplicationRequest UpdateRequestRemarks ConfirmAppRequest deleteRequestDocument"
            + " SpecifyPaymentStatus").split(" ")));
    static final Set<String> DOC_KEYS = new HashSet<>(Arrays.asList("PassportType", "OtherPassportType", "IdNumber", "IssueDate", "ExpiryDate", "IssuePlace"));
    static final Set<String> PERSONAL_KEYS = new HashSet<>(Arrays.asList(("ApplicantDataSource CSPDIntegStatus IsAppOwner ForeignId PalestIdNumber"
            + " NationalityCode FirstName FatherName GrandName FamilyName DataOfBirth GenderCode MaritalStatusCode MotherName MotherNationality"
            + " OriginalNationalityCode DocumentIssueCountry OriginalFirstName OriginalFatherName OriginalGrandName OriginalFamilyName Address"
            + " SpouseNationalityCode PassSpouseName SpouseMotherName SpouseBirthDate").split(" ")));
    static final String[][] ALIASES = {{"ForeignId", "ForienId"}, {"PassportType", "PassportTypeCode"}, {"IssuePlace", "IssuePlaceCode"},
            {"OtherPassportType", "DocumentTypeOther"}, {"MotherNationality", "MotherNationalityCode"}, {"OriginalFirstName", "OriginalName"}};
    static final String COMMON = "UserId ProfileId UserType Address Email MobileNumber RequiresPasswordReset ProfileAttachments MustRedirectToUserInfo DisableUserActions";
    static final Map<String, String> PROFILE_KEYS = new HashMap<>();
    static {
        PROFILE_KEYS.put("1", "OtherPassportType InJordan NationalityAr NationalityEn NationalityCode ForeignId FirstName FatherName GrandName FamilyName"
                + " Gender DateOfBirth PlaceOfBirthAr PlaceOfBirthEn PlaceOfBirth MotherNationality MotherNationalityAr MotherNationalityEn MotherName"
                + " Investment RegistrationNumber PartnershipShareAmpunt OrganizationName Capital PassportTypeAr PassportTypeEn PassportType IssueDate"
                + " ExpiryDate IdNumber IssuePlaceAr IssuePlaceEn IssuePlace Username MaritalStatus MaritalStatusAr MaritalStatusEn PassSpouseName"
                + " SpouseNationalityCode SpouseNationalityAr SpouseNationalityEn NationalityCategoryCode NationalityCategoryAr NationalityCategoryEn"
                + " OriginalNationalityCode OriginalNationalityAr OriginalNationalityEn DocumentIssueCountry DocumentIssueCountryAr DocumentIssueCountryEn"
                + " OriginalName OriginalFatherName OriginalGrandName OriginalFamilyName");
        PROFILE_KEYS.put("2", "MofawadName MofawadPhoneNumber OrganizationName OrganizationId BusinessSector BusinessSectorAr BusinessSectorEn NumberOfJorWorkers"
                + " NumberOfNonJorWorkers RegistrationNumber Investment Capital RegisteredIn RegisteredInAr RegisteredInEn Username UserSubType UserSubTypeAr UserSubTypeEn");
        PROFILE_KEYS.put("3", "OrganizationName");
        PROFILE_KEYS.put("4", "OrganizationName InstituteType InstituteTypeAr InstituteTypeEn RegistrationNumber");
        PROFILE_KEYS.put("5", "OrganizationName OrganizationId RegistrationNumber NationalityCode NationalityAr NationalityEn UserSubType UserSubTypeAr UserSubTypeEn");
        PROFILE_KEYS.put("6", "OrganizationName OrganizationId RegistrationNumber RegistrationDate LicensedFrom");
        PROFILE_KEYS.put("7", "OrganizationName OrganizationId RegistrationNumber");
        PROFILE_KEYS.put("12", "OrgLicenceNumber OrganizationId OrgStatus OrgOwnerName UserSubType UserSubTypeEn UserSubTypeAr OrgStopStatus OrgTradeName"
                + " OrganizationName OrgCommercialId OrgCategory OrgCategoryCode OrgRepresentative Capital OrgLicenseExpiryDate VIRTSyrianEmbassyVisitAllowed"
                + " OrgAddress OrgSubType OrgName OrgCapital");
    }

    static class Fail extends RuntimeException {
        final String code, ar, en;
        Fail(String code, String ar, String en) { super(en); this.code = code; this.ar = ar; this.en = en; }
    }

    static class App {
        String id, code, svc, owner, created;
        JSONObject h = new JSONObject();
        List<JSONObject> people = new ArrayList<>();
        JSONArray hist = new JSONArray();
        JSONObject pay;
        boolean paid;
    }

    static class Doc {
        String id, owner, user, name, file, type;
        byte[] bytes;
    }

    final JSONObject data;
    final Random rnd = new Random();
    final AtomicInteger seq = new AtomicInteger(1000);
    volatile String lastCaptcha = "", lastOtp = "", lastMail = "";
    String host = "127.0.0.1";

    final Map<String, JSONObject> users = new HashMap<>();     // username (lower case) -> profile
    final Map<String, String> passwords = new HashMap<>();
    final Map<String, String> tokens = new HashMap<>();        // token -> username
    final Map<String, String[]> captchas = new HashMap<>();    // guid -> {code, issued}
    final Map<String, String[]> otps = new HashMap<>();        // LoginSecret1 -> {LoginSecret2, otp, issued, username, wrong tries}
    final Map<String, String[]> resets = new HashMap<>();      // username -> {code, issued}
    final Map<String, App> apps = new LinkedHashMap<>();
    final Map<String, Doc> docs = new LinkedHashMap<>();
    final Set<String> regRequests = new HashSet<>();
    final Map<String, JSONObject> requests = new HashMap<>();  // follow-up RequestId -> {FlowId, ApplicationId, Remarks}
    final Map<String, JSONArray> inbox = new HashMap<>();

    Ministry() {
        try (InputStream in = Ministry.class.getResourceAsStream("/backend/data.json")) {
            data = new JSONObject(new String(in.readAllBytes(), StandardCharsets.UTF_8));
        } catch (Exception e) {
            throw new IllegalStateException("backend/data.json", e);
        }
    }

    // ---------------------------------------------------------------- JSON calls

    synchronized JSONObject call(String name, JSONObject b, String token, String host) throws JSONException {
        this.host = host == null ? "127.0.0.1" : host;
        try {
            Matcher wz = WIZARD.matcher(name);
            String un = SESSION.contains(name) || wz.matches() ? need(token) : tokens.get(token);
            JSONArray req = data.getJSONObject("required").optJSONArray(name);
            for (int i = 0; req != null && i < req.length(); i++)
                if (s(b, req.getString(i)).isEmpty() && (un == null || !req.getString(i).startsWith("Captcha")))     // a logged-in user is shown no captcha
                    throw new Fail("1001", "الحقل " + req.getString(i) + " مطلوب", "The field " + req.getString(i) + " is required");
            if (wz.matches()) return wizard(wz.group(1), wz.group(3) != null ? wz.group(3) : wz.group(2), b, un);
            switch (name) {
                case "GenerateCaptcha": return captcha();
                case "login": return login(b, un);
                case "login2": return login2(b);
                case "RefreshExpiredToken": {
                    String old = s(b, "TokenToRefresh");
                    if (!tokens.containsKey(old)) throw expired();
                    tokens.remove(old);
                    return o("Token", newToken(tokens.getOrDefault(token, un)));
                }
                case "viewProfile":
                    if (!s(b, "ProfileId").equals(users.get(un).optString("ProfileId"))) throw notFound();
                    return o("UserProfile", profile(users.get(un)));
                case "getAppVersion": return o("VerificationCodes", o("ANDROIDCurrentVersion", data.getString("appVersion")));
                case "changeProfilePassword": return changePassword(un, b);
                case "changeProfilePassword2": return changePassword(s(b, "Username").toLowerCase(), b);
                case "ResetPasswordStep1": {
                    String u = account(b);
                    String code = digits(6);
                    resets.put(u, new String[]{code, now()});
                    lastOtp = code;
                    lastMail = "To " + u + ": your verification code is " + code;
                    return o("ResetPasswordStep1", o("Result", "1"));
                }
                case "ResetPasswordStep2": {
                    String u = account(b);
                    String[] r = resets.get(u);
                    if (r == null || old(r[1], 30)) throw new Fail("1502", "انتهت صلاحية رمز التحقق", "The verification code has expired");
                    if (!r[0].equals(s(b, "Code"))) throw new Fail("1502", "رمز التحقق غير صحيح", "The verification code is wrong");
                    resets.remove(u);
                    return o("ResetPasswordStep2", o("Result", newPassword(u)));
                }
                case "rstWordPas": return o("ResetPasswordSet", o("Result", newPassword(account(b))));
                case "CreateNewRegistrationRequest": {
                    String id = next();
                    regRequests.add(id);
                    return o("RegRequestId", id);
                }
                case "GetRegistrationPersonalData": return registrationPerson(b);
                case "GetRegistrationCompanyData": {
                    for (JSONObject c : each(data.getJSONArray("companies")))
                        if (c.getString("RegisteredInCode").equals(s(b, "RegisteredInCode")) && c.getString("OrgNationalNumber").equals(s(b, "OrgNationalNumber")))
                            return o("Result", o("CompanyInfomration", o("OrganizationName", c.getString("OrganizationName"), "RegistrationNumber", c.getString("RegistrationNumber")), "FieldsEnabled", 0));
                    throw new Fail("104", "لا توجد منشأة مسجلة بهذا الرقم", "No organisation is registered under this number");
                }
                case "IntegrateWithMota": {
                    for (JSONObject c : each(data.getJSONArray("tourismOffices")))
                        if (c.getString("OrgId").equals(s(b, "OrgId"))) return o("IntegrateWithMota", copy(c));
                    throw new Fail("104", "لا يوجد مكتب سياحي بهذا الرقم", "No tourism office is licensed under this number");
                }
                case "ValidateRegistrationData":
                case "createProfile": return createProfile(name, b, un);
                case "deleteRegistrationRequestDocument":
                case "deleteDocument":
                case "deleteRequestDocument": return deleteDocument(b, un);
                case "getSysParamValue": return sysParam(b);
                case "getServiceCard": return serviceCard(s(b, "ServiceCode"));
                case "getServiceCardNew": return serviceCardNew(s(b, "ServiceCode"));
                case "getServiceCardSummary": return o("ServiceCardSummary", o("ServiceCardSummaryRow", summary(s(b, "ServiceCode"))));
                case "GetFaq": {
                    JSONArray rows = new JSONArray();
                    for (JSONArray f : arrays(data.getJSONArray("faq")))
                        rows.put(summaryRow(rows.length() + 1, f.getString(0), f.getString(1), new JSONArray().put(detail(1, "•", f.getString(2), f.getString(3), o("Detail", new JSONArray())))));
                    return o("ServiceCardSummary", o("ServiceCardSummaryRow", rows));
                }
                case "getInvestorPageContent": {
                    JSONObject inv = data.getJSONObject("investor");
                    JSONArray links = new JSONArray();
                    for (JSONArray l : arrays(inv.getJSONArray("links"))) links.put(o("Aname", l.getString(0), "Ename", l.getString(1), "URL", l.getString(2)));
                    return o("InvestorPageContent", o("ArContent", inv.getString("ar"), "EnContent", inv.getString("en"), "Details", o("Detail", links)));
                }
                case "getInboxNotifications": return o("Inbox", o("Msgs", inbox.computeIfAbsent(un, k -> new JSONArray())));
                case "createApplication": return createApplication(b, un);
                case "createApplicant": return createApplicant(b, un);
                case "AddUpdateApplicantNew": return addUpdateApplicant(b, un);
                case "deleteApplicant": {
                    for (App a : apps.values())
                        for (JSONObject p : a.people)
                            if (pid(p).equals(s(b, "ApplicantId")) && un.equals(a.owner)) {
                                editable(a);
                                a.people.remove(p);
                                docs.values().removeIf(d -> d.owner.equals("applicant:" + pid(p)));
                                return o("DeleteApplicant", o("Result", "1"));
                            }
                    throw new Fail("404", "مقدم الطلب غير موجود", "Applicant not found");
                }
                case "deleteApplication": {
                    App a = own(s(b, "ApplicationId"), un);
                    if (!"1".equals(a.h.optString("StatusCode"))) throw notEditable();
                    apps.remove(a.id);
                    docs.values().removeIf(d -> d.owner.equals("app:" + a.id));
                    return o("DeleteAppliction", o("Result", "1"));
                }
                case "viewApplication": return o("Application", render(own(s(b, "ApplicationId"), un)));
                case "GetPersonalData": return personalData(b);
                case "ValidateApplicantNationality": {
                    JSONObject n = row("nationalities", s(b, "NationalityCode"));
                    if (n == null || "1".equals(n.optString("RESTRICTED")))
                        throw new Fail("1501", "لا يمكن إضافة مقدم طلب من هذه الجنسية لهذه الخدمة", "Applicants of this nationality cannot be added to this service");
                    return o("ValidateApplicantNationality", o("Result", "1"));
                }
                case "SendApplication": return send(b, un);
                case "SaveRemarks": {
                    App a = own(s(b, "ApplicationId"), un);
                    editable(a);
                    a.h.put("Remarks", s(b, "Remarks"));
                    return o("Application", render(a));
                }
                case "updateApplicantJoPass": {
                    App a = own(s(b, "ApplicationId"), un);
                    if (!"104".equals(a.h.optString("StatusCode")))
                        throw new Fail("1703", "الطلب ليس بانتظار احتساب الرسوم", "The application is not waiting for its fees to be calculated");
                    for (JSONObject j : each(b.optJSONArray("JopassApplicants")))
                        for (JSONObject p : a.people)
                            if (pid(p).equals(s(j, "ApplicantId"))) {
                                p.getJSONObject("PersonalInfo").put("HasJopass", s(j, "hasJopass")).put("JopassNumber", s(j, "JopassNumber"));
                            }
                    status(a, fee(a) > 0 ? "105" : "2", "", false);     // Jordan Pass holders pay no fee
                    return o("Application", render(a));
                }
                case "SpecifyPaymentStatus": {
                    App a = own(s(b, "ApplicationId"), un);
                    if (!"105".equals(a.h.optString("StatusCode")))
                        throw new Fail("1701", "الطلب ليس بانتظار تحديد طريقة الدفع", "The application is not waiting for a payment method");
                    if (!s(b, "PaymentType").matches("[12]")) throw new Fail("1702", "طريقة الدفع غير صحيحة", "Unknown payment method");
                    makePayment(a, fee(a));
                    status(a, "4", "", false);
                    String n = a.pay.get("PaymentNumber").toString();
                    a.pay.put("PaymentType", s(b, "PaymentType"));
                    if (s(b, "PaymentType").equals("1"))
                        return o("SpecifyPaymentStatus", o("ResultMsgAr", "تم تحديد طريقة الدفع، ادفع من صفحة الدفع برقم الدفع " + n, "ResultMsgEn", "Payment method saved: pay on the payment page, payment number " + n));
                    return o("SpecifyPaymentStatus", o("ResultMsgAr", "تم تحديد طريقة الدفع، ادفع في أي نقطة إي فواتيركم برقم الدفع " + n, "ResultMsgEn", "Payment method saved: pay at any eFAWATEERcom point, payment number " + n));
                }
                case "IVIRValidation": return ivirValidation(b);
                case "GetVisaFees": return o("getVisaFees", o("VisaFees", visaFee(b), "CurrencyAr", "دينار أردني", "CurrencyEn", "JOD", "ResultCode", "0"));
                case "SendIVIRApplication": return sendIvir(b, un);
                case "queryApplications": return query(b, un);
                case "copyApplication": {
                    App from = own(s(b, "ApplicationId"), un);
                    App a = newApp(from.svc, un);
                    for (String k : keys(from.h))
                        if (!a.h.has(k) || k.matches("AppType.*|IsUrgent|CountryOfSubmition.*|EmbassyName.*|Remarks")) a.h.put(k, copyOf(from.h.get(k)));
                    for (JSONObject p : from.people) {
                        JSONObject c = copy(p);
                        c.getJSONObject("PersonalInfo").put("Id", next());
                        a.people.add(c);
                    }
                    return o("NewApplicationId", a.id);
                }
                case "closeApplication": {
                    App a = own(s(b, "AppId"), un);
                    status(a, "30", "", false);
                    return o("Result", "1");
                }
                case "QueryApplicationAnonymous": return queryAnonymous(b);
                case "RequestApprovalEmail": {
                    App a = byRef(s(b, "AppId"));
                    if (a == null) throw notFound();
                    if (!"17".equals(a.h.optString("StatusCode")))
                        throw new Fail("1901", "الطلب غير موافق عليه بعد", "The application is not approved yet");
                    lastMail = "To " + email(a) + ": approval of application " + a.code;
                    return o("RequestApprovalEmail", o("ResultAr", "تم إرسال الموافقة إلى بريدك الإلكتروني", "ResultEn", "The approval was sent to your e-mail", "ResultCode", 0));
                }
                case "AddApplicationDetail2": {
                    Object[] f = flow(s(b, "FlowId"), un);
                    answer((App) f[0], (JSONObject) f[1], s(b, "Remarks"));
                    return o("AddApplicationDetail2", o("Result", "1"));
                }
                case "openApplicationRequest": {
                    Object[] f = flow(s(b, "FlowId"), un);
                    String id = next();
                    requests.put(id, o("FlowId", s(b, "FlowId"), "ApplicationId", ((App) f[0]).id, "Remarks", s(b, "Remarks"), "user", un));
                    return o("RequestId", id);
                }
                case "UpdateRequestRemarks": {
                    request(s(b, "RequestId"), un).put("Remarks", s(b, "NewRemarks"));
                    return o("UpdateRequestRemarks", o("Result", "1"));
                }
                case "ConfirmAppRequest": {
                    JSONObject r = request(s(b, "RequestId"), un);
                    Object[] f = flow(r.getString("FlowId"), un);
                    if ("37".equals(((JSONObject) f[1]).get("StatusCode").toString()) && docs.values().stream().noneMatch(d -> d.owner.equals("req:" + s(b, "RequestId"))))
                        throw new Fail("2002", "يجب إرفاق الوثائق المطلوبة", "Attach the requested documents first");
                    answer((App) f[0], (JSONObject) f[1], r.getString("Remarks"));
                    requests.remove(s(b, "RequestId"));
                    return o("ConfirmAppRequest", o("Result", "1"));
                }
                default:
                    return data.getJSONObject("methods").has(name) ? lookup(name, b) : null;
            }
        } catch (Fail f) {
            return o("error", o("code", f.code, "aMsg", f.ar, "eMsg", f.en));
        }
    }

    // ---------------------------------------------------------------- account

    private JSONObject captcha() throws JSONException {
        String code = digits(5), guid = UUID.randomUUID().toString();
        captchas.put(guid, new String[]{code, now()});
        lastCaptcha = code;
        return o("Img", Transport.captchaPng(code, rnd), "Guid", guid);
    }

    private void checkCaptcha(JSONObject b, boolean use) throws JSONException {
        String[] c = captchas.get(s(b, "CaptchaGUID"));
        if (c == null || old(c[1], 20)) throw new Fail("1101", "انتهت صلاحية رمز الصورة، اطلب رمزاً جديداً", "The image code has expired, ask for a new one");
        if (!c[0].equalsIgnoreCase(s(b, "CaptchaCode"))) throw new Fail("1100", "رمز الصورة غير صحيح", "The image code is wrong");
        if (use) captchas.remove(s(b, "CaptchaGUID"));
    }

    private JSONObject login(JSONObject b, String session) throws JSONException {
        boolean interactive = b.has("CaptchaGUID");
        if (interactive) checkCaptcha(b, false);
        else if (session == null) throw expired();
        String u = s(b, "Username").toLowerCase();
        for (JSONObject x : users.values()) if (!interactive && u.equalsIgnoreCase(x.optString("Email"))) u = x.optString("Username");
        if (!users.containsKey(u) || !passwords.get(u).equals(s(b, "Password")))
            throw new Fail("1", "اسم المستخدم أو كلمة المرور غير صحيحة", "Wrong username or password");
        JSONObject p = users.get(u);
        if (!interactive) return o("UserProfile", profile(p));
        captchas.remove(s(b, "CaptchaGUID"));
        if ("1".equals(p.optString("RequiresPasswordReset")))
            throw new Fail("205", "يجب تغيير كلمة المرور قبل المتابعة", "You must change your password before you continue");
        String s1 = UUID.randomUUID().toString(), s2 = UUID.randomUUID().toString(), otp = digits(6);
        otps.put(s1, new String[]{s2, otp, now(), u, "0"});
        lastOtp = otp;
        String mobile = p.optString("MobileNumber").replace("'", "");
        String masked = mobile.length() > 4 ? "*****" + mobile.substring(mobile.length() - 4) : mobile;
        return o("Login", o("LoginSecret1", s1, "LoginSecret2", s2, "ArLabel", "أدخل رمز التحقق المرسل إلى " + masked,
                "EnLabel", "Enter the code sent to " + masked, "ResultCode", 0));
    }

    private JSONObject login2(JSONObject b) throws JSONException {
        String[] o = otps.get(s(b, "LoginSecret1"));
        if (o == null || !o[0].equals(s(b, "LoginSecret2")) || old(o[2], 5)) {
            otps.remove(s(b, "LoginSecret1"));
            throw new Fail("1503", "انتهت صلاحية رمز التحقق، سجّل الدخول من جديد", "The code has expired, log in again");
        }
        if (!o[1].equals(s(b, "OTP"))) {
            o[4] = String.valueOf(Integer.parseInt(o[4]) + 1);
            if (Integer.parseInt(o[4]) >= 3) otps.remove(s(b, "LoginSecret1"));
            throw new Fail("1502", "رمز التحقق غير صحيح", "The code is wrong");
        }
        otps.remove(s(b, "LoginSecret1"));
        return o("UserProfile", profile(users.get(o[3])), "Token", new JSONArray().put(newToken(o[3])));
    }

    private JSONObject changePassword(String u, JSONObject b) throws JSONException {
        if (!users.containsKey(u) || !passwords.get(u).equals(s(b, "Password")))
            throw new Fail("1", "كلمة المرور الحالية غير صحيحة", "The current password is wrong");
        passwords.put(u, strong(s(b, "NewPassword")));
        users.get(u).put("RequiresPasswordReset", "0");
        return o("UpdatePasswordSet", o("UpdatePasswordRow", o("Result", "1")));
    }

    private String account(JSONObject b) throws JSONException {
        String u = s(b, "Username").toLowerCase();
        if (!users.containsKey(u)) throw new Fail("1201", "لا يوجد حساب بهذا البريد الإلكتروني", "There is no account with this e-mail");
        return u;
    }

    private String newPassword(String u) throws JSONException {
        String pw = "Moi#" + digits(4) + "a";
        passwords.put(u, pw);
        users.get(u).put("RequiresPasswordReset", "1");
        lastMail = "To " + u + ": your new password is " + pw;
        return "1";
    }

    private static String strong(String pw) throws JSONException {
        if (pw.length() < 8 || !pw.matches(".*[A-Z].*") || !pw.matches(".*[a-z].*") || !pw.matches(".*\\d.*") || !pw.matches(".*[^A-Za-z0-9].*"))
            throw new Fail("1301", "كلمة المرور يجب أن تكون 8 خانات على الأقل وتحتوي على حرف كبير وحرف صغير ورقم ورمز",
                    "The password needs at least 8 characters with an upper-case letter, a lower-case letter, a digit and a symbol");
        return pw;
    }

    private JSONObject createProfile(String name, JSONObject b, String session) throws JSONException {
        if (!s(b, "ProfileId").isEmpty()) {      // update of the logged-in user's profile
            if (session == null) throw expired();
            if (!s(b, "CaptchaCode").isEmpty()) checkCaptcha(b, name.equals("createProfile"));
            if (name.equals("ValidateRegistrationData")) return o("ValidateRegistrationData", o("Result", "1"));
            JSONObject p = users.get(session);
            for (String k : keys(b))
                if (!k.matches("Username|Password|ProfileId|UserId|UserType|Captcha.*|AttachmentMasterId|Email")) p.put(k, b.get(k));
            p.put("MustRedirectToUserInfo", "0");
            return o("UserProfile", profile(p));
        }
        boolean create = name.equals("createProfile");       // a step check sends what is filled so far
        if (create || !s(b, "CaptchaCode").isEmpty()) checkCaptcha(b, create);
        String u = s(b, "Username").toLowerCase();
        if ((create || !u.isEmpty()) && !u.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) throw new Fail("1401", "البريد الإلكتروني غير صحيح", "The e-mail address is not valid");
        if (users.containsKey(u)) throw new Fail("1402", "البريد الإلكتروني مسجل مسبقاً", "This e-mail is already registered");
        if (!PROFILE_KEYS.containsKey(s(b, "UserType"))) throw new Fail("1403", "نوع المستخدم غير صحيح", "Unknown user type");
        if (!s(b, "Password").isEmpty() || name.equals("createProfile")) strong(s(b, "Password"));
        if (name.equals("ValidateRegistrationData")) return o("ValidateRegistrationData", o("Result", "1"));
        JSONObject p = new JSONObject();
        for (String k : keys(b)) if (!k.matches("Password|Captcha.*|AttachmentMasterId")) p.put(k, b.get(k));
        p.put("Username", u).put("ProfileId", next()).put("UserId", next()).put("RequiresPasswordReset", "0")
                .put("MustRedirectToUserInfo", "0").put("DisableUserActions", "0");
        if (s(p, "Email").isEmpty()) p.put("Email", u);
        for (Doc d : docs.values()) if (d.owner.equals("reg:" + s(b, "AttachmentMasterId"))) d.owner = "profile:" + p.getString("ProfileId");
        users.put(u, p);
        passwords.put(u, s(b, "Password"));
        notify(u, "مرحباً بك في الخدمات الإلكترونية", "Welcome to the e-services", "");
        return o("UserProfile", profile(p), "CreateUser", o("ArMessage", "تم إنشاء الحساب بنجاح", "EnMessage", "Your account has been created", "Username", u));
    }

    private JSONObject profile(JSONObject p) throws JSONException {
        enrich(p);
        JSONObject r = new JSONObject();
        String type = PROFILE_KEYS.containsKey(p.optString("UserType")) ? p.optString("UserType") : "3";
        for (String k : (COMMON + " " + PROFILE_KEYS.get(type)).split(" ")) r.put(k, p.optString(k, ""));
        r.put("ProfileAttachments", attachments("profile:" + p.optString("ProfileId")));
        return r;
    }

    private JSONObject registrationPerson(JSONObject b) throws JSONException {
        for (JSONObject p : each(data.getJSONArray("people"))) {
            if (!p.getString("PersonalNumber").equals(s(b, "PersonalNumber")) || !p.getString("NationalityCode").equals(s(b, "NationalityCode"))) continue;
            if (!s(b, "JorCardNumber").isEmpty() ? !p.getString("JorCardNumber").equalsIgnoreCase(s(b, "JorCardNumber")) : !p.getString("DataOfBirth").equals(s(b, "DateOfBirth"))) continue;
            for (JSONObject u : users.values())
                if (p.getString("PersonalNumber").equals(u.optString("ForeignId")))
                    throw new Fail("105", "يوجد حساب مسجل لهذا الشخص", "An account is already registered for this person");
            JSONObject r = o("AFirstName", p.get("FirstName"), "AFatherName", p.get("FatherName"), "AGrandName", p.get("GrandName"), "AFamilyName", p.get("FamilyName"),
                    "EFirstName", p.get("EFirstName"), "EFatherName", p.get("EFatherName"), "EGrandName", p.get("EGrandName"), "EFamilyName", p.get("EFamilyName"),
                    "ForeignId", p.get("PersonalNumber"), "OtherPassportType", "");
            for (String k : "DataOfBirth GenderCode NationalityCode NationalityCategoryCode MotherName PlaceOfBirthCode MaritalStatusCode PassportType IdNumber IssueDate ExpiryDate IssuePlace".split(" "))
                r.put(k, p.get(k));
            return o("PersonalInfo", enrich(r));
        }
        throw new Fail("104", "لا توجد بيانات مطابقة", "No matching record was found");
    }

    // ---------------------------------------------------------------- reference data

    private JSONObject lookup(String name, JSONObject b) throws JSONException {
        JSONArray def = data.getJSONObject("methods").getJSONArray(name);
        String by = def.isNull(3) || def.length() < 4 ? null : def.getString(3);
        JSONArray rows = rows(def.getString(2), by == null ? "" : s(b, by), "Code".equals(def.optString(4)));
        String sub = s(b, "VisaSubTypeCode");       // a family service ("_sub") is listed under its own nationality category only
        for (int i = rows.length() - 1; i >= 0; i--)
            if (!sub.isEmpty() && !sub.equals(rows.getJSONObject(i).optString("_sub", sub))) rows.remove(i);
            else rows.getJSONObject(i).remove("_sub");
        if (rows.length() == 0 && name.equals("getServiceDocuments")) throw new Fail("404", "لا توجد وثائق مطلوبة", "No documents are required");
        return o(def.getString(0), o(def.getString(1), rows));
    }

    /** Rows of a list as {CODE, ANAME, ENAME, extras}, keeping those whose "_by" names the filter (or "*"). */
    JSONArray rows(String list, String filter, boolean camel) throws JSONException {
        JSONArray out = new JSONArray();
        for (JSONArray r : arrays(data.getJSONObject("lists").getJSONArray(list))) {
            JSONObject x = r.optJSONObject(3) == null ? new JSONObject() : copy(r.getJSONObject(3));
            String by = (String) x.remove("_by");
            if (!filter.isEmpty() && by != null && !by.equals("*") && !Arrays.asList(by.split(",")).contains(filter)) continue;
            x.put(camel ? "Code" : "CODE", r.getString(0)).put(camel ? "Aname" : "ANAME", r.getString(1)).put(camel ? "Ename" : "ENAME", r.getString(2));
            out.put(x);
        }
        return out;
    }

    JSONObject row(String list, String code) throws JSONException {
        for (JSONArray r : arrays(data.getJSONObject("lists").getJSONArray(list)))
            if (r.getString(0).equals(code)) {
                JSONObject x = r.optJSONObject(3) == null ? new JSONObject() : copy(r.getJSONObject(3));
                return x.put("CODE", r.getString(0)).put("ANAME", r.getString(1)).put("ENAME", r.getString(2));
            }
        return null;
    }

    /** Adds XAr/XEn beside every coded field X[Code] whose list (data.json "fields", by name suffix) knows the code. */
    JSONObject enrich(JSONObject o) throws JSONException {
        JSONObject fields = data.getJSONObject("fields");
        for (String k : keys(o)) {
            Object v = o.get(k);
            if (v instanceof JSONObject) { enrich((JSONObject) v); continue; }
            if (v instanceof JSONArray) { for (JSONObject e : each((JSONArray) v)) enrich(e); continue; }
            String base = k.endsWith("Code") && k.length() > 4 ? k.substring(0, k.length() - 4) : k, list = null, best = "";
            for (String f : keys(fields))
                if (base.toLowerCase().endsWith(f.toLowerCase()) && f.length() > best.length()) { best = f; list = fields.getString(f); }
            JSONObject r = list == null || !(v instanceof String) ? null : row(list, (String) v);
            if (r != null) {
                if (!o.has(base + "Ar")) o.put(base + "Ar", r.getString("ANAME"));
                if (!o.has(base + "En")) o.put(base + "En", r.getString("ENAME"));
            }
        }
        return o;
    }

    private JSONObject sysParam(JSONObject b) throws JSONException {
        String c = s(b, "ParameterCode");
        JSONArray v = data.getJSONObject("sysParams").optJSONArray(c);
        if (v == null) throw new Fail("404", "المتغير غير معرف", "Unknown system parameter");
        if (c.equals("595")) return o("getSysParamValue", o("TermsAndConditionsAR", v.getString(1), "TermsAndConditionsEn", v.getString(2)));
        if (c.equals("109") && b.has("ServiceCode")) {       // gate: may this profile apply for the service?
            for (JSONObject p : users.values())
                if (p.optString("ProfileId").equals(s(b, "ApplicationId")) && Arrays.asList(v.getString(0).split(",")).contains(p.optString("NationalityCode")))
                    throw new Fail("109", v.getString(1), v.getString(2));
        }
        return o("SystemParameterSet", o("SystemParameterRow", o("VALUE", v.getString(0), "ARABIC_DESCRIPTION", v.getString(1), "ENGLISH_DESCRIPTION", v.getString(2))));
    }

    private String[] names(String code) throws JSONException {
        JSONObject r = row("services", code);
        if (r != null) return new String[]{r.getString("ANAME"), r.getString("ENAME"), r.optString("FEE", "0")};
        JSONArray c = data.getJSONObject("cards").optJSONArray(code);
        if (c == null) throw new Fail("404", "لا توجد بطاقة لهذه الخدمة", "There is no card for this service");
        return new String[]{c.getString(0), c.getString(1), "0"};
    }

    private JSONObject serviceCard(String svc) throws JSONException {
        String[] n = names(svc);
        JSONArray rec = new JSONArray(), types = new JSONArray(), groups = new JSONArray();
        for (JSONObject d : each(rows("documents", svc, false))) rec.put(o("aname", d.get("ANAME"), "emane", d.get("ENAME"), "seq", rec.length() + 1));
        JSONArray g = rows("groups", svc, false);
        if (g.length() == 0 || !row("groups", g.getJSONObject(0).getString("CODE")).has("_by")) g = new JSONArray().put(o("ANAME", n[0], "ENAME", n[1]));
        for (JSONObject x : each(g)) groups.put(o("GroupAr", x.get("ANAME"), "GroupEn", x.get("ENAME"), "REC", rec));
        for (JSONObject t : each(rows("appTypes", svc, false))) types.put(o("AppTypeAr", t.get("ANAME"), "AppTypeEn", t.get("ENAME"), "Group", groups));
        return o("ServiceCard", o("Info", new JSONArray().put(o("IsDocSection", "1", "titleAr", "الوثائق المطلوبة - " + n[0], "titleEn", "Required documents - " + n[1], "AppType", types))));
    }

    private JSONObject serviceCardNew(String svc) throws JSONException {
        String[] n = names(svc);
        JSONArray c = data.getJSONObject("cards").optJSONArray(svc), docsList = new JSONArray();
        for (JSONObject d : each(rows("documents", svc, false)))
            docsList.put(o("Order", String.valueOf(docsList.length() + 1), "Bullet", "•", "DescrAr", d.get("ANAME"), "DescrEn", d.get("ENAME"), "Details", new JSONArray()));
        JSONArray details = new JSONArray()
                .put(o("Order", "1", "Bullet", "•", "DescrAr", c == null ? n[0] : c.getString(0), "DescrEn", c == null ? n[1] : c.getString(1), "Details", c == null || c.length() < 4 ? new JSONArray()
                        : new JSONArray().put(o("Order", "1", "Bullet", "•", "DescrAr", c.getString(2), "DescrEn", c.getString(3), "Details", new JSONArray()))))
                .put(o("Order", "2", "Bullet", "•", "DescrAr", "الوثائق المطلوبة", "DescrEn", "Required documents", "Details", docsList));
        return o("ServiceCardNew", o("Details", details));
    }

    private JSONArray summary(String svc) throws JSONException {
        String[] n = names(svc);
        JSONArray docsList = new JSONArray();
        for (JSONObject d : each(rows("documents", svc, false)))
            docsList.put(detail(docsList.length() + 1, "•", d.getString("ANAME"), d.getString("ENAME"), o("Detail", new JSONArray())));
        return new JSONArray()
                .put(summaryRow(1, "الرسوم", "Fees", new JSONArray().put(detail(1, "•", n[2] + " دينار أردني", n[2] + " JOD", o("Detail", new JSONArray())))))
                .put(summaryRow(2, "الوثائق المطلوبة", "Required documents", docsList));
    }

    private static JSONObject summaryRow(int order, String ar, String en, JSONArray detail) throws JSONException {
        return o("Order", String.valueOf(order), "HeaderAr", ar, "HeaderEn", en, "Details", o("Detail", detail));
    }

    private static JSONObject detail(int order, String bullet, String ar, String en, JSONObject details) throws JSONException {
        return o("Order", String.valueOf(order), "Bullet", bullet, "DescrAr", ar, "DescrEn", en, "Details", details);
    }

    // ---------------------------------------------------------------- applications

    private App newApp(String svc, String owner) throws JSONException {
        JSONObject s = row("services", svc);
        if (s == null) throw new Fail("1003", "الخدمة غير معروفة", "Unknown service");
        App a = new App();
        a.id = next();
        a.svc = svc;
        a.owner = owner;
        a.created = today();
        a.code = svc + new SimpleDateFormat("yyyy", Locale.ROOT).format(new Date()) + String.format(Locale.ROOT, "%06d", Integer.parseInt(a.id));
        String cat = s.optString("_by");
        a.h.put("ApplicationId", a.id).put("ApplicationCode", a.code).put("ServiceCode", svc).put("ServiceNameAr", s.getString("ANAME"))
                .put("ServiceNameEN", s.getString("ENAME")).put("CategoryCode", cat).put("SubmitFrom", "1").put("RoleCode", "1").put("IsUrgent", "0")
                .put("Remarks", "").put("RejectReasonRemarks", "").put("ModifyApplicationRemarks", "")
                .put("EncApplicationString", Base64.getUrlEncoder().withoutPadding().encodeToString(("APP:" + a.id).getBytes(StandardCharsets.UTF_8)));
        apps.put(a.id, a);
        status(a, "1", "", false);
        return a;
    }

    /** Header fields a step or stage may carry, under the names the replies use. */
    private void header(App a, JSONObject b) throws JSONException {
        String c = s(b, "CountryOfSubmissionCode").isEmpty() ? s(b, "CountryOfSubmitionCode") : s(b, "CountryOfSubmissionCode");
        if (!c.isEmpty()) set(a.h, "CountryOfSubmitionCode", c);
        JSONObject e = row("embassies", s(b, "EmbassyCode"));
        if (e != null) a.h.put("EmbassyNameCode", e.get("CODE")).put("EmbassyNameAr", e.get("ANAME")).put("EmbassyNameEn", e.get("ENAME"));
        for (String k : new String[]{"AppType", "IsUrgent"}) if (b.has(k)) set(a.h, k, s(b, k));
        enrich(a.h);
    }

    private void confirmRemoval(App a, JSONObject b, String... keys) throws JSONException {
        boolean changed = false;
        for (String k : keys) changed |= b.has(k) && a.h.has(k) && !s(b, k).equals(a.h.optString(k));
        JSONObject data = a.h.optJSONObject("ApplicationData");
        for (String k : keys) changed |= b.has(k) && data != null && data.has(k) && !s(b, k).equals(data.optString(k));
        if (!changed || a.people.isEmpty()) return;
        if (!"1".equals(s(b, "ConfirmInvalidRemoval")))
            throw new Fail("2589", "سيتم حذف مقدمي الطلب المضافين، هل تريد المتابعة؟", "The applicants already added will be removed. Do you want to continue?");
        for (JSONObject p : a.people) docs.values().removeIf(d -> d.owner.equals("applicant:" + pid(p)));
        a.people.clear();
    }

    private JSONObject createApplication(JSONObject b, String un) throws JSONException {
        App a, prev = s(b, "PrevAppNumber").isEmpty() ? null : byRef(s(b, "PrevAppNumber"));
        if (prev != null && un.equals(prev.owner) && !"17".equals(prev.h.optString("StatusCode")) && !"1".equals(s(b, "ConfirmInvalidRemoval")))
            throw new Fail("2530", "الطلب السابق " + prev.code + " لم تتم الموافقة عليه بعد، هل تريد المتابعة؟",
                    "The previous application " + prev.code + " is not approved yet. Do you want to continue?");
        if (s(b, "ApplicationId").isEmpty()) {
            if (s(b, "ServiceCode").isEmpty()) throw new Fail("1001", "الحقل ServiceCode مطلوب", "The field ServiceCode is required");
            JSONArray gate = data.getJSONObject("sysParams").getJSONArray("109");
            if (Arrays.asList(gate.getString(0).split(",")).contains(users.get(un).optString("NationalityCode"))) throw new Fail("109", gate.getString(1), gate.getString(2));
            a = newApp(s(b, "ServiceCode"), un);
        } else {
            a = own(s(b, "ApplicationId"), un);
            editable(a);
            confirmRemoval(a, b, "ServiceCode", "AppType", "VisaType");
        }
        for (String k : keys(b)) {
            if (k.matches("VersionNumber|DeviceType|userId|ApplicationId|Stage|ConfirmInvalidRemoval|BalanceDetails|ServiceCode")) continue;
            set(a.h, k.equals("OwnerAddress") ? "OwnerAddres" : k, b.get(k));
        }
        JSONArray bal = new JSONArray();
        for (JSONObject d : each(b.optJSONArray("BalanceDetails")))
            bal.put(o("Id", s(d, "Id").isEmpty() ? next() : s(d, "Id"), "BalanceAmount", s(d, "Amount"), "Currency", s(d, "Currency")));
        if (b.has("BalanceDetails")) a.h.put("BalanceDetails", bal);
        header(a, b);
        return o("Application", render(a));
    }

    private JSONObject createApplicant(JSONObject b, String un) throws JSONException {
        App a = own(s(b, "ApplicationId"), un);
        editable(a);
        JSONObject pi = b.optJSONObject("PersonalInfo") == null ? new JSONObject() : copy(b.getJSONObject("PersonalInfo"));
        for (String k : new String[]{"FirstName", "FamilyName", "NationalityCode"})
            if (s(pi, k).isEmpty()) throw new Fail("1001", "الحقل " + k + " مطلوب", "The field " + k + " is required");
        allowedCompanion(a, pi);
        JSONObject p = o("PersonalInfo", pi, "OtherInfo", section(b, "OtherInfo"), "DocumentInfo", section(b, "DocumentInfo"),
                "ExtraInformation", section(b, "ExtraInformation"), "Accompanyings", accompanying(b.optJSONArray("Accompanyings")));
        return o("Applicants", render(a, put(a, p, s(pi, "Id"))));
    }

    private JSONObject addUpdateApplicant(JSONObject b, String un) throws JSONException {
        App a = own(s(b, "ApplicationId"), un);
        editable(a);
        JSONObject pi = new JSONObject(), other = new JSONObject(), doc = new JSONObject();
        for (String k : keys(b)) {
            if (k.matches("ApplicationId|ApplicantId|Accompanying|VersionNumber|DeviceType")) continue;
            (DOC_KEYS.contains(k) ? doc : PERSONAL_KEYS.contains(k) ? pi : other).put(k, b.get(k));
        }
        for (String[] al : ALIASES)
            for (JSONObject sec : new JSONObject[]{pi, doc}) if (sec.has(al[0])) sec.put(al[1], sec.get(al[0]));
        allowedCompanion(a, pi);
        JSONObject p = o("PersonalInfo", pi, "OtherInfo", other, "DocumentInfo", doc, "ExtraInformation", new JSONObject(),
                "Accompanyings", accompanying(b.optJSONArray("Accompanying")));
        return o("Applicant", flat(put(a, p, s(b, "ApplicantId"))));
    }

    private void allowedCompanion(App a, JSONObject pi) throws JSONException {
        if ("1".equals(s(pi, "IsAppOwner"))) return;
        JSONArray list = data.getJSONObject("sysParams").getJSONArray("1".equals(a.h.optString("CategoryCode")) ? "-101" : "-102");
        if (!Arrays.asList(list.getString(0).split(",")).contains(s(pi, "NationalityCode")))
            throw new Fail("1501", "لا يمكن إضافة مرافق من هذه الجنسية لهذه الخدمة", "A companion of this nationality cannot be added to this service");
    }

    private JSONObject put(App a, JSONObject p, String id) throws JSONException {
        JSONObject pi = p.getJSONObject("PersonalInfo");
        final String id0 = id;
        if (id.isEmpty() || id.equals("0")) id = next();
        else if (a.people.stream().noneMatch(x -> pid(x).equals(id0))) throw new Fail("404", "مقدم الطلب غير موجود", "Applicant not found");
        pi.put("Id", id).put("ApplicantStatusCode", "1").put("ApplicantStatusAr", "قيد الإدخال").put("ApplicantStatusEn", "Draft");
        JSONObject nat = row("nationalities", s(pi, "NationalityCode"));      // the forms send no category: the nationality's own
        if (nat != null && s(pi, "NationalityCategoryCode").isEmpty()) pi.put("NationalityCategoryCode", nat.optString("_by"));
        enrich(p);
        final String fid = id;
        a.people.removeIf(x -> pid(x).equals(fid));
        a.people.add(p);
        return p;
    }

    private JSONObject section(JSONObject b, String k) throws JSONException {
        return b.optJSONObject(k) == null ? new JSONObject() : copy(b.getJSONObject(k));
    }

    private JSONArray accompanying(JSONArray in) throws JSONException {
        JSONArray out = new JSONArray();
        for (JSONObject x : each(in)) {
            JSONObject c = copy(x);
            String id = s(c, "Id").isEmpty() ? s(c, "id") : s(c, "Id");
            c.put("Id", id.isEmpty() || id.equals("0") ? next() : id);
            out.put(enrich(c));
        }
        return out;
    }

    private JSONObject send(JSONObject b, String un) throws JSONException {
        App a = own(s(b, "ApplicationId"), un);
        editable(a);
        if (!data.getJSONObject("wizards").has(a.svc) && a.people.isEmpty())
            throw new Fail("1601", "يجب إضافة مقدم طلب واحد على الأقل", "Add at least one applicant before sending the application");
        if (b.has("Remarks")) a.h.put("Remarks", s(b, "Remarks"));
        status(a, fee(a) > 0 ? "105" : "2", s(b, "Remarks"), false);
        return o("Application", render(a));
    }

    private int fee(App a) throws JSONException {
        int each = Integer.parseInt(row("services", a.svc).optString("FEE", "0")), n = 0;
        for (JSONObject p : a.people) if (s(p.getJSONObject("PersonalInfo"), "JopassNumber").isEmpty()) n++;
        return each * (a.people.isEmpty() ? 1 : n);
    }

    private void makePayment(App a, int amount) throws JSONException {
        String n = String.valueOf(7000000 + Integer.parseInt(next())), url = "http://" + host + "/MOI_PAY/pay?ref=" + n;
        JSONObject s = row("services", a.svc);
        a.pay = o("PaymentNumber", Long.parseLong(n), "PaymentCategoryAr", "رسوم " + s.getString("ANAME"), "PaymentCategoryEn", s.getString("ENAME") + " fees",
                "Details", new JSONArray().put(o("LabelAr", "رسوم الخدمة", "LabelEn", "Service fee", "Amount", amount))
                        .put(o("LabelAr", "المبلغ الإجمالي", "LabelEn", "Total Amount", "Amount", amount)),
                "EfawateercomDirectPayURL", url + "&way=efawateercom", "VisaMasterPayURL", url + "&way=card", "VisaMasterPayURLLocal", url + "&way=card-local");
    }

    private JSONObject wizard(String svc, String step, JSONObject b, String un) throws JSONException {
        if (step.equals("0")) {
            if ("1".equals(users.get(un).optString("MustRedirectToUserInfo")))
                throw new Fail("2101", "يجب استكمال بيانات الملف الشخصي أولاً", "Complete your profile first");
            if (row("services", svc) == null) throw new Fail("1003", "الخدمة غير معروفة", "Unknown service");
            return o(svc + "Step0", o("Result", "1"));
        }
        String section = data.getJSONObject("wizards").getJSONObject(svc).optString(step, null);
        if (section == null) throw new Fail("1004", "خطوة غير معروفة", "Unknown step");
        // VVIT asks the visitor's nationality in step 1 only for the family group (22); 21 and 23 send it empty
        if (svc.equals("VVIT") && step.equals("1") && "22".equals(s(b, "AppGroupCode")) && s(b, "NationalityCode").isEmpty())
            throw new Fail("1001", "الحقل NationalityCode مطلوب", "The field NationalityCode is required");
        String id = s(b, "ApplicationId").isEmpty() && !step.matches("\\d") ? s(b, "ApplicantId") : s(b, "ApplicationId");
        App a;
        if (id.isEmpty()) {
            if (!step.equals("1")) throw new Fail("1001", "الحقل ApplicationId مطلوب", "The field ApplicationId is required");
            a = newApp(svc, un);
        } else {
            a = own(id, un);
            editable(a);
            if (step.equals("1")) confirmRemoval(a, b, "VisaType", "AppType", "AppGroupCode");
        }
        header(a, b);
        JSONObject body = new JSONObject();
        for (String k : keys(b))
            if (!k.matches("VersionNumber|DeviceType|ApplicationId|ConfirmInvalidRemoval|CountryOfSubmissionCode|EmbassyCode|IsUrgent") && !(k.equals("ApplicantId") && !step.matches("\\d")))
                body.put(k, b.get(k));
        if (section.equals("Parents")) {
            for (String k : keys(body)) {
                String who = k.startsWith("Mother") ? "MotherInfo" : k.startsWith("Father") ? "FatherInfo" : null;
                if (who != null) set(sec(a, who), k.substring(6), body.get(k));
            }
        } else if (section.equals("children")) {
            a.h.put("children", body.optJSONArray("children") == null ? new JSONArray() : body.getJSONArray("children"));
            for (JSONObject c : each(a.h.getJSONArray("children"))) {      // each child's grade by name, from the grades the picker shows
                JSONObject g = row("grades", c.optString("ClassId"));
                if (g != null) c.put("ClassAr", g.get("ANAME")).put("ClassEn", g.get("ENAME"));
            }
        } else if (svc.equals("CBCC") && step.equals("3")) {
            List<String> picked = new ArrayList<>();
            for (int i = 0; body.optJSONArray("SelectedChilds") != null && i < body.getJSONArray("SelectedChilds").length(); i++) picked.add(body.getJSONArray("SelectedChilds").getString(i));
            for (JSONObject c : each(sec(a, section).optJSONArray("children"))) c.put("IsSelected", picked.contains(c.optString("Id")) ? "1" : "0");
        } else {
            JSONObject sec = sec(a, section);
            for (String k : keys(body)) set(sec, k, body.get(k));
        }
        if (step.equals("1")) registry(a, svc, b);
        if (svc.equals("RNAT") && step.equals("1")) {      // read back as the wife's MarriageDate, the husband's Address and MobileNumber (shown after "00")
            JSONObject wife = sec(a, "WifeInfoemation");
            wife.put("MarriageDate", s(wife, "marriageDate"));
            sec(a, "HusbandInformation").put("Address", s(wife, "Address")).put("MobileNumber", s(wife, "MobileNumber").replaceFirst("^00", ""));
            for (String k : new String[]{"marriageDate", "Address", "MobileNumber"}) wife.remove(k);
        }
        if (svc.equals("RNAT") && step.equals("2"))      // the wife's marital status and passport type, under the names the wizard reads
            for (String k : new String[]{"MaritalStatus", "PassportType"}) if (body.has(k)) set(sec(a, "WifeInfoemation"), k + "Code", body.get(k));
        if (svc.equals("RNAT")) for (String k : new String[]{"WifeInfoemation", "HusbandInformation"}) if (!sec(a, k).has("FamilyMembers")) sec(a, k).put("FamilyMembers", new JSONArray());
        if (svc.equals("ETRS") && !sec(a, "ApplicantInfo").has("Accompanying")) sec(a, "ApplicantInfo").put("Accompanying", new JSONArray());
        if (step.equals("1") && svc.matches("CBCR|ETRS")) cardOwnerOrApplicant(a, svc, b);
        enrich(a.h);
        return o("Application", render(a));
    }

    /** Step 1 carries national numbers; the civil registry (data.json "people") fills in the persons behind them. The applicant is the user. */
    private void registry(App a, String svc, JSONObject b) throws JSONException {
        steps(a, svc, b);
        sec(a, "ApplicationData").put("OwnerName", fullName(ownRecord(a)));
        JSONObject father = person(svc.equals("SAAR") ? (s(b, "FatherNatNo").isEmpty() ? s(b, "MotherNatNo") : s(b, "FatherNatNo")) : svc.equals("CBCC") ? s(b, "ForienId") : s(b, "HusbandNatNo"));
        if (father == null) return;
        JSONArray kids = new JSONArray();
        for (int i = 0; i < father.getJSONArray("Children").length(); i++) {
            JSONObject c = person(father.getJSONArray("Children").getString(i));
            kids.put(enrich(o("Id", c.get("PersonalNumber"), "ForeignId", c.get("PersonalNumber"), "FullName", fullName(c), "DataOfBirth", c.get("DataOfBirth"),
                    "PlaceOfBirthCode", c.get("PlaceOfBirthCode"), "MotherName", c.get("MotherName"), "IsSelected", "0", "ClassId", "")));
        }
        JSONObject who = personFields(father);
        switch (svc) {
            case "CBCC": sec(a, "FatherInformation").put("children", kids); locked(sec(a, "FatherInformation"), father, true); break;
            case "SAAR": a.h.put("children", kids); break;
            case "CBCR": copyInto(who, sec(a, "husbandInformation")); break;
            case "RNAT": locked(sec(a, "HusbandInformation"), father, true); break;
        }
    }

    /**
     * The persons the later steps show locked (name, birth, gender, mother): those whose numbers step 1 gave, else the
     * logged-in user's own record. GCRR/BCRR: step 2 the card's holder, step 3 the Jordanian the group names, step 4 the mother.
     */
    private void steps(App a, String svc, JSONObject b) throws JSONException {
        String g = s(b, "AppGroupCode"), holder = s(b, "ChildForeignId").isEmpty() ? s(b, "ForeignId") : s(b, "ChildForeignId");
        switch (svc) {
            case "GCRR": case "BCRR":
                for (String k : ("ResidenceCountryCode EducationDegreeCode OccupationCode OccupationOther Employer CardType CardNumber CardDate Address PassportTypeCode IdNumber IssuePlace IssueDate ExpiryDate"
                        + " FirstName FatherName GrandName FamilyName DataOfBirth PlaceOfBirthCode GenderCode MotherName MaritalStatusCode").split(" "))
                    for (String step : new String[]{"Step2Data", "Step3Data"}) if (!sec(a, step).has(k)) sec(a, step).put(k, "");
                locked(sec(a, "Step2Data"), holder.isEmpty() ? ownRecord(a) : person(a, holder), true);
                String other = g.equals("1") ? "HusbandNatNo" : g.matches("4|19") ? "MotherNatNo" : g.matches("2|3|17|18") ? "WifeNatNo" : g.equals("20") ? "FatherNatNo" : "";
                if (!other.isEmpty()) locked(sec(a, "Step3Data"), person(a, s(b, other)), true);
                JSONObject m = g.equals("20") ? person(a, s(b, "MotherNatNo")) : null;
                if (m != null) sec(a, "Step4Data").put("ForeignId", m.get("PersonalNumber")).put("FirstName", m.get("FirstName")).put("FatherName", m.get("FatherName"))
                        .put("GrandName", m.get("GrandName")).put("FamilyName", m.get("FamilyName")).put("DateOfBirth", m.get("DataOfBirth"))
                        .put("MotherName", m.get("MotherName")).put("NationalityCode", m.get("NationalityCode")).put("EnableMotherName", "0");
                if (g.equals("20")) for (String k : "BirthPlaceCode CardType CardNumber PalestanianIdNumber".split(" ")) if (!sec(a, "Step4Data").has(k)) sec(a, "Step4Data").put(k, "");
                break;
            case "SAAR":
                JSONObject mother = person(a, s(b, "MotherNatNo")), father = person(a, s(b, "FatherNatNo"));
                if (father == null && mother != null && mother.has("Children"))     // the mother applies (the father's number is asked only in group 42): her children's father
                    for (JSONObject p : each(data.getJSONArray("people")))
                        if ("1".equals(p.optString("GenderCode")) && String.valueOf(p.optJSONArray("Children")).equals(mother.getJSONArray("Children").toString())) father = p;
                locked(sec(a, "MotherInfo"), mother, true);
                locked(sec(a, "FatherInfo"), father, true);
                break;
            case "CMRP":
                locked(sec(a, "Step2Data"), person(a, s(b, "NewSponserForeignId")), true);
                locked(sec(a, "Step3Data"), person(a, s(b, "MaidForeignId")), true);
                JSONObject old = person(a, s(b, "OldSponserForeignId"));
                if (old != null) sec(a, "Step3Data").put("OldSponserName", fullName(old)).put("OldSponserNationalityCode", old.get("NationalityCode"));
                break;
            case "CMCR":
                locked(sec(a, "MaleData"), person(a, s(b, "MaleForeignId")), true);
                locked(sec(a, "FemaleData"), person(a, s(b, "FeMaleForeignId")), true);
                break;
            case "RNAT": locked(sec(a, "WifeInfoemation"), ownRecord(a), true); break;
        }
    }

    /** Copies a registry person into a step's section; fields it has are locked (Enable* "0"), fields it lacks are left to the user ("1"). */
    private static void locked(JSONObject sec, JSONObject p, boolean passport) throws JSONException {
        if (p == null) return;
        copyInto(personFields(p), sec);
        sec.put("ForeignId", p.get("PersonalNumber")).put("NationalityCategoryCode", p.optString("NationalityCategoryCode"));
        if (passport && !p.optString("IdNumber").isEmpty()) sec.put("PassportType", p.get("PassportType")).put("PassportTypeCode", p.get("PassportType")).put("IdNumber", p.get("IdNumber"))
                .put("IssuePlace", p.get("IssuePlace")).put("IssueDate", p.get("IssueDate")).put("ExpiryDate", p.get("ExpiryDate"));
        for (String[] f : new String[][]{{"EnableMotherName", "MotherName"}, {"EnablePlaceOfBirth", "PlaceOfBirthCode"}, {"EnableMaritalStatus", "MaritalStatusCode"}})
            sec.put(f[0], p.optString(f[1]).isEmpty() ? "1" : "0");
    }

    /** The logged-in user as the civil registry knows him (by his account's number), else as his account says. */
    private JSONObject ownRecord(App a) throws JSONException {
        JSONObject u = users.get(a.owner), p = person(u.optString("ForeignId"));
        if (p != null) return p;
        p = o("PersonalNumber", u.optString("ForeignId"), "GenderCode", u.optString("Gender"), "DataOfBirth", u.optString("DateOfBirth"),
                "PlaceOfBirthCode", u.optString("PlaceOfBirth"), "MaritalStatusCode", u.optString("MaritalStatus"), "PassportType", u.optString("PassportType"));
        for (String k : "FirstName FatherName GrandName FamilyName NationalityCode NationalityCategoryCode MotherName IdNumber IssueDate ExpiryDate IssuePlace".split(" ")) p.put(k, u.optString(k));
        return p;
    }

    private JSONObject personalData(JSONObject b) throws JSONException {
        JSONObject p = person(s(b, "PersonalNumber"));
        if (p == null) throw new Fail("104", "لا توجد بيانات لهذا الرقم", "No record was found for this number");
        if (s(b, "ServiceCode").equals("SAAR")) return o("NumberInfo", o("DateOfBirth", p.get("DataOfBirth"), "FullName", fullName(p), "PerNo", p.get("PersonalNumber")));
        JSONObject f = personFields(p);
        if (s(b, "ServiceCode").equals("RIIR") || b.has("AppType")) {
            f.put("ForeignId", p.get("PersonalNumber")).put("PassportType", p.get("PassportType")).put("IdNumber", p.get("IdNumber"))
                    .put("IssueDate", p.get("IssueDate")).put("ExpiryDate", p.get("ExpiryDate")).put("IssuePlace", p.get("IssuePlace"));
            return o("PersonalInfo", enrich(f));
        }
        f.put("IsAppOwner", s(b, "IsAppOwner").isEmpty() ? "0" : s(b, "IsAppOwner")).put("NationalityCategoryCode", p.get("NationalityCategoryCode"));
        JSONObject other = o("PlaceOfBirthCode", p.get("PlaceOfBirthCode"));
        if ("1".equals(s(f, "IsAppOwner"))) other.put("RelationCode", "40");     // the owner applies for himself
        return o("Applicants", enrich(o("PersonalInfo", f, "OtherInfo", other,
                "DocumentInfo", o("PassportTypeCode", p.get("PassportType"), "IdNumber", p.get("IdNumber"), "IssueDate", p.get("IssueDate"),
                        "ExpiryDate", p.get("ExpiryDate"), "IssuePlaceCode", p.get("IssuePlace")),
                "ApplicantAttachments", new JSONArray(), "Accompanyings", new JSONArray(), "ExtraInformation", new JSONObject())));
    }

    /** The registry's person behind the number; the user's own number gives the user's own record, from sign-up when the registry lacks it. */
    private JSONObject person(App a, String number) throws JSONException {
        return !number.isEmpty() && number.equals(users.get(a.owner).optString("ForeignId")) ? ownRecord(a) : person(number);
    }

    private JSONObject person(String number) throws JSONException {
        for (JSONObject p : each(data.getJSONArray("people"))) if (p.getString("PersonalNumber").equals(number)) return p;
        return null;
    }

    private static JSONObject personFields(JSONObject p) throws JSONException {
        JSONObject f = new JSONObject().put("ForienId", p.get("PersonalNumber"));
        for (String k : "FirstName FatherName GrandName FamilyName DataOfBirth GenderCode NationalityCode MotherName PlaceOfBirthCode MaritalStatusCode".split(" ")) f.put(k, p.get(k));
        return f;
    }

    /** CBCR's owner (the user) and ETRS's applicant (the number given): the registry's person, else the user's own profile. */
    private void cardOwnerOrApplicant(App a, String svc, JSONObject b) throws JSONException {
        JSONObject me = users.get(a.owner), f;
        String number = svc.equals("ETRS") ? s(b, "ForeignId") : me.optString("ForeignId");
        JSONObject p = person(number);
        if (p != null) {
            f = personFields(p).put("NationalityCategoryCode", p.get("NationalityCategoryCode")).put("PassportTypeCode", p.get("PassportType"))
                    .put("IdNumber", p.get("IdNumber")).put("IssueDate", p.get("IssueDate")).put("ExpiryDate", p.get("ExpiryDate")).put("IssuePlace", p.get("IssuePlace")).put("CSPDIntegStatus", "1");
        } else if (number.equals(me.optString("ForeignId"))) {      // not in the registry: what the user's profile says, the rest to be filled in
            JSONObject own = ownRecord(a);
            f = personFields(own).put("NationalityCategoryCode", own.get("NationalityCategoryCode")).put("CSPDIntegStatus", "3");
        } else throw new Fail("104", "لا توجد بيانات لهذا الرقم", "No record was found for this number");
        if (svc.equals("ETRS")) f.put("CardType", s(b, "CardType"));
        copyInto(enrich(f), sec(a, svc.equals("ETRS") ? "ApplicantInfo" : "OwnerInfomation"));
    }

    private static String fullName(JSONObject p) throws JSONException {
        return p.getString("FirstName") + " " + p.getString("FatherName") + " " + p.getString("GrandName") + " " + p.getString("FamilyName");
    }

    // ---------------------------------------------------------------- IVIR e-visa

    private JSONObject ivirValidation(JSONObject b) throws JSONException {
        // picking a category sends it alone: it passes unless every nationality in it is restricted
        if (s(b, "NationalityCode").isEmpty() && row("nationalityCategories", s(b, "NatCatCode")) != null) {
            for (JSONArray r : arrays(data.getJSONObject("lists").getJSONArray("nationalities")))
                if (r.getJSONObject(3).optString("_by").equals(s(b, "NatCatCode")) && !"1".equals(r.getJSONObject(3).optString("RESTRICTED")))
                    return o("IVIRValidation", o("Result", "1"));
            return restricted(s(b, "NatCatCode"));
        }
        JSONObject n = row("nationalities", s(b, "NationalityCode"));
        if (n == null) throw new Fail("1005", "الجنسية غير معروفة", "Unknown nationality");
        if ("1".equals(n.optString("RESTRICTED"))) return restricted(n.optString("_by"));
        if (!s(b, "ResidencyExpiryDate").isEmpty() && before(s(b, "ResidencyExpiryDate"), 0))
            throw new Fail("1801", "الإقامة منتهية الصلاحية", "The residency has expired");
        if ("1".equals(s(b, "HasSchengenVisa")) && before(s(b, "SchengenExpiryDate"), 0))
            throw new Fail("1803", "تأشيرة شنغن منتهية الصلاحية", "The Schengen visa has expired");
        return o("IVIRValidation", o("Result", "1"));
    }

    /** The e-visa's refusal, offering the visas of the application form (no wizard) that the nationality's category may apply for. */
    private JSONObject restricted(String category) throws JSONException {
        JSONObject cat = row("nationalityCategories", category);
        JSONArray offer = new JSONArray();
        for (JSONObject v : each(rows("services", "1", true)))
            if (cat != null && !v.getString("Code").equals("IVIR") && !data.getJSONObject("wizards").has(v.getString("Code")) && Arrays.asList(cat.optString("_by").split(",")).contains(v.getString("Code")))
                offer.put(o("Code", v.get("Code"), "Aname", v.get("Aname"), "Ename", v.get("Ename")));
        return o("info", o("Type", "PopUp", "aHeader", "تنبيه", "eHeader", "Notice", "aMsg", "لا يمكن لحملة هذه الجنسية الحصول على التأشيرة الإلكترونية، يمكنك التقدم بطلب تأشيرة أخرى",
                "eMsg", "Holders of this nationality cannot get the e-visa; you may apply for another visa", "ButtonCode", "1",
                "Services", o("Service", offer)));
    }

    private String visaFee(JSONObject b) throws JSONException {
        String fee = data.getJSONObject("visaFees").optString(s(b, "VisaPeriodCode"), null);
        if (fee == null) throw new Fail("1804", "مدة التأشيرة غير معروفة", "Unknown visa period");
        return Arrays.asList(data.getJSONObject("sysParams").getJSONArray("112").getString(0).split(",")).contains(s(b, "NationalityCode")) ? "0" : fee;
    }

    private JSONObject sendIvir(JSONObject b, String un) throws JSONException {
        if (un == null || !s(b, "CaptchaCode").isEmpty()) checkCaptcha(b, true);
        JSONObject n = row("nationalities", s(b, "NationalityCode"));
        if (n == null) throw new Fail("1005", "الجنسية غير معروفة", "Unknown nationality");
        if ("1".equals(n.optString("RESTRICTED"))) return restricted(n.optString("_by"));
        if (before(s(b, "ExpiryDate"), 6)) throw new Fail("1802", "يجب أن يكون جواز السفر صالحاً لستة أشهر على الأقل", "The passport must be valid for at least six months");
        int fee = "1".equals(s(b, "HasPass")) && !s(b, "JoPassNo").isEmpty() ? 0 : Integer.parseInt(visaFee(b));
        App a = newApp("IVIR", un);
        JSONObject ad = o("NationalityCategoryCode", n.optString("_by", ""));
        for (String k : ("NationalityCode FirstName FatherName GrandName FamilyName DataOfBirth IdNumber ExpiryDate ComingFrom ResidencyExpiryDate ResidenceCountry"
                + " HasPass JoPassNo MobileNumber EmailAddress HasReturnTicket HasSchengenVisa SchengenExpiryDate").split(" ")) ad.put(k, s(b, k));
        a.h.put("ApplicantData", ad).put("ApplicationData", o("AppGroupCode", s(b, "AppCategory"), "VisaType", s(b, "VisaType"),
                "VisaPeriodCode", s(b, "VisaPeriodCode"), "EncApplicationString", a.h.get("EncApplicationString")));
        a.h.put("VisaSubType", "").put("VisaSubTypeAr", "").put("VisaSubTypeEn", "");
        enrich(a.h);
        if (fee > 0) { makePayment(a, fee); status(a, "4", "", false); }
        else status(a, "17", "", false);
        return o("Application", render(a));
    }

    // ---------------------------------------------------------------- search, follow-ups, payment

    private JSONObject query(JSONObject b, String un) throws JSONException {
        JSONObject me = users.get(un);
        if (!s(b, "UserId").isEmpty() && !s(b, "UserId").equals(me.optString("UserId"))) throw notFound();
        JSONArray rows = new JSONArray();
        for (App a : apps.values()) {
            if (!un.equals(a.owner) || "30".equals(a.h.optString("StatusCode"))) continue;
            if (!s(b, "AppId").isEmpty() && !a.code.contains(s(b, "AppId").toUpperCase())) continue;
            if (!s(b, "ServiceCode").isEmpty() && !a.svc.equals(s(b, "ServiceCode"))) continue;
            if (!s(b, "StatusCode").isEmpty() && !a.h.optString("StatusCode").equals(s(b, "StatusCode"))) continue;
            if (!s(b, "OwnerName").isEmpty() && !applicantNames(a, true).contains(s(b, "OwnerName"))) continue;
            if (!s(b, "ApplicantName").isEmpty() && !applicantNames(a, false).contains(s(b, "ApplicantName"))) continue;
            if (!s(b, "StartDate").isEmpty() && date(a.created) < date(s(b, "StartDate"))) continue;
            if (!s(b, "EndDate").isEmpty() && date(a.created) > date(s(b, "EndDate"))) continue;
            JSONArray jp = new JSONArray();
            for (JSONObject p : a.people) {
                JSONObject pi = p.getJSONObject("PersonalInfo"), nat = row("nationalities", s(pi, "NationalityCode"));
                JSONObject j = o("ApplicantId", pid(p), "EnableJopassFields", nat == null ? "0" : nat.optString("SHOWJOPASSFIELDS", "0"),
                        "NationalityCategoryCode", nat == null ? "" : nat.optString("_by", ""), "NationalityCode", s(pi, "NationalityCode"));
                for (String k : "FirstName FatherName GrandName FamilyName".split(" ")) j.put(k, s(pi, k));
                jp.put(enrich(j));
                for (String k : new String[]{"NationalityCategoryAr", "NationalityCategoryEn", "NationalityAr", "NationalityEn"}) if (!j.has(k)) j.put(k, "");
            }
            String st = a.h.optString("StatusCode");
            JSONObject r = o("ID", a.id, "AppId", a.code, "StatusCode", st, "StatusNameAr", a.h.optString("StatusNameAr"), "StatusNameEN", a.h.optString("StatusNameEN"),
                    "ServiceCode", a.svc, "ServiceNameAr", a.h.optString("ServiceNameAr"), "ServiceNameEN", a.h.optString("ServiceNameEN"),
                    "RejectReasonRemarks", a.h.optString("RejectReasonRemarks"), "ModifyApplicationRemarks", a.h.optString("ModifyApplicationRemarks"),
                    "EncApplicationString", a.h.optString("EncApplicationString"), "ApplicationDate", a.created, "PaymentNumber", a.pay == null ? "" : a.pay.get("PaymentNumber").toString(),
                    "ShowCopyApplication", "1".equals(st) ? "0" : "1", "IsUrgent", a.h.optString("IsUrgent", "0"), "RoleCode", a.h.optString("RoleCode", "1"),
                    "UserStatusNotes", a.hist.getJSONObject(a.hist.length() - 1).optString("Remarks"),
                    "IsAppOwner", a.people.isEmpty() || a.people.stream().anyMatch(p -> "1".equals(s(p.optJSONObject("PersonalInfo"), "IsAppOwner"))) ? "1" : "0",
                    "PrintApplicationApproval", "17".equals(st) ? "1" : "0", "OwnFlat", a.h.optString("OwnFlat", "0"),
                    "EfadaRemarks", a.h.optString("_efadaRemarks"), "PledgeFlowId", a.h.optString("_pledge"), "EfadaFlowId", a.h.optString("_efada"),
                    "JopassApplicants", o("JopasApplicant", jp));
            if (a.pay != null) r.put("PaymentDetails", a.pay);
            rows.put(r);
        }
        if (rows.length() == 0) throw new Fail("103", "لا توجد طلبات", "There are no applications");
        return o("QueryApplciationsSet", o("QueryApplciationsRow", rows));
    }

    private JSONObject queryAnonymous(JSONObject b) throws JSONException {
        boolean internal = "ANONQUERYP".equals(s(b, "CaptchaGUID"));
        if (!internal) checkCaptcha(b, true);
        App a = byRef(s(b, "AppId"));
        for (App x : apps.values())     // the other mode: passport number and birth date, AppId ""
            if (a == null && s(b, "AppId").isEmpty() && anonymous(x) != null && !s(b, "IdNumber").isEmpty()
                    && s(b, "IdNumber").equalsIgnoreCase(s(anonymous(x), "IdNumber"))) a = x;
        JSONObject ad = a == null ? null : anonymous(a);
        if (ad == null || (s(b, "AppId").isEmpty() && (s(b, "IdNumber").isEmpty() || s(b, "DateOfBirth").isEmpty()))
                || (!s(b, "IdNumber").isEmpty() && !s(b, "IdNumber").equalsIgnoreCase(s(ad, "IdNumber")))
                || (!s(b, "DateOfBirth").isEmpty() && !s(b, "DateOfBirth").equals(s(ad, "DataOfBirth"))))
            throw new Fail("103", "لا يوجد طلب مطابق", "No matching application was found");
        String st = a.h.optString("StatusCode"), mail = s(ad, "EmailAddress"), mob = s(ad, "MobileNumber");
        JSONObject r = o("AppId", a.code, "ApplicantName", s(ad, "FirstName") + " " + s(ad, "FamilyName"), "ServiceCode", a.svc,
                "ServiceNameAr", a.h.optString("ServiceNameAr"), "ServiceNameEN", a.h.optString("ServiceNameEN"), "StatusCode", Long.parseLong(st),
                "StatusNameAr", a.h.optString("StatusNameAr"), "StatusNameEN", a.h.optString("StatusNameEN"), "SubmissionDate", a.created,
                "EncApplicationString", a.h.optString("EncApplicationString"), "PrintApplicationApproval", "17".equals(st) ? "1" : "0",
                "ShowPaymentDetails", "4".equals(st) ? "1" : "0", "Nationality", s(ad, "NationalityCode"), "NationalityAr", s(ad, "NationalityAr"),
                "NationalityEn", s(ad, "NationalityEn"), "IdNumber", s(ad, "IdNumber"), "DateOfbirth", s(ad, "DataOfBirth"), "EmailAddress", mail,
                "MaskedEmailAddress", mail.replaceAll("(?<=.).(?=[^@]*@)", "*"), "MobileNumber", mob, "MaskedMobileNumber", mob.replaceAll(".(?=.{3})", "*"));
        if (a.pay != null) r.put("PaymentDetails", a.pay);
        return o("Applications", o("Application", new JSONArray().put(r)));
    }

    /** Whom an anonymous query shows: the e-visa's applicant, or a generic application's first applicant with the account's e-mail and mobile. */
    private JSONObject anonymous(App a) throws JSONException {
        if (a.h.optJSONObject("ApplicantData") != null || a.people.isEmpty()) return a.h.optJSONObject("ApplicantData");
        JSONObject me = users.get(a.owner);
        return flat(a.people.get(0)).put("EmailAddress", me == null ? "" : me.optString("Email")).put("MobileNumber", me == null ? "" : me.optString("MobileNumber"));
    }

    private Object[] flow(String flowId, String un) throws JSONException {
        for (App a : apps.values())
            if (un.equals(a.owner))
                for (JSONObject h : each(a.hist))
                    if (h.get("FlowId").toString().equals(flowId) && "1".equals(h.get("CanReply").toString())) return new Object[]{a, h};
        throw new Fail("2001", "لا يمكن الرد على هذا الإجراء", "This request cannot be answered");
    }

    private void answer(App a, JSONObject flow, String remarks) throws JSONException {
        flow.put("CanReply", 0);
        a.h.remove("_pledge");
        a.h.remove("_efada");
        status(a, "2", remarks, false);
    }

    private JSONObject request(String id, String un) throws JSONException {
        JSONObject r = requests.get(id);
        if (r == null || !un.equals(r.optString("user"))) throw new Fail("404", "الطلب غير موجود", "Request not found");
        return r;
    }

    synchronized String ministryAsks(String ref, String statusCode, String remarks) throws JSONException {
        App a = byRef(ref);
        if (a == null) throw new IllegalArgumentException("no application " + ref);
        String flow = status(a, statusCode, remarks, true);
        if (statusCode.equals("77")) a.h.put("_pledge", flow);
        if (statusCode.equals("78")) a.h.put("_efada", flow).put("_efadaRemarks", remarks);
        if (statusCode.equals("44")) a.h.put("ModifyApplicationRemarks", remarks);
        return flow;
    }

    /** The ministry asks a user to complete the profile (MustRedirectToUserInfo "1" until it is saved). */
    synchronized void mustUpdate(String user) throws JSONException {
        JSONObject p = users.get(user.toLowerCase());
        if (p == null) throw new IllegalArgumentException("no user " + user);
        p.put("MustRedirectToUserInfo", "1");
    }

    synchronized void markPaid(String ref) throws JSONException {
        App a = byRef(ref);
        if (a == null || a.pay == null) throw new IllegalArgumentException("no payment for " + ref);
        a.paid = true;
        status(a, "17", "تم استلام الدفعة", false);
        lastMail = "To " + email(a) + ": payment " + a.pay.get("PaymentNumber") + " received, application " + a.code + " approved";
    }

    /** {non-null when paid, text of the bank's page}; null when no payment has this number. */
    synchronized String[] payPage(String ref) throws JSONException {
        for (App a : apps.values())
            if (a.pay != null && a.pay.get("PaymentNumber").toString().equals(ref)) {
                String amount = a.pay.getJSONArray("Details").getJSONObject(0).get("Amount") + " JOD";
                return a.paid ? new String[]{"paid", "Payment " + ref + " of " + amount + " for application " + a.code + " was received."}
                        : new String[]{null, "Payment " + ref + " of " + amount + " for application " + a.code + ": not paid yet. Awaiting the bank's confirmation."};
            }
        return null;
    }

    // ---------------------------------------------------------------- documents, reports

    synchronized String upload(String name, Map<String, String[]> parts, String token, String host) throws JSONException {
        this.host = host;
        String un = tokens.get(token), owner, key = "ApplicantAttachments";
        String text = parts.containsKey("ApplicantId") ? parts.get("ApplicantId")[0] : "";
        switch (name) {
            case "UploadAttachmentsNew":
                if (un == null) return err("987600", "Your session has expired");
                owner = null;
                for (App a : apps.values())
                    if (un.equals(a.owner)) {
                        if (!text.isEmpty()) { for (JSONObject p : a.people) if (pid(p).equals(text)) owner = "applicant:" + text; }
                        else if (parts.containsKey("ApplicationtId") && a.id.equals(parts.get("ApplicationtId")[0])) owner = "app:" + a.id;
                    }
                break;
            case "AddApplicationDetailOne":
                if (un == null) return err("987600", "Your session has expired");
                String rid = parts.containsKey("ReuqestId") ? parts.get("ReuqestId")[0] : "";
                owner = requests.containsKey(rid) && un.equals(requests.get(rid).optString("user")) ? "req:" + rid : null;
                break;
            case "AddRegistrationAttachment":
                String mid = parts.containsKey("MasterId") ? parts.get("MasterId")[0] : "";
                owner = regRequests.contains(mid) ? "reg:" + mid : null;
                key = "RegistrationAttachments";
                break;
            case "AddProfileAttachment":
                if (un == null) return err("987600", "Your session has expired");
                owner = "profile:" + users.get(un).optString("ProfileId");
                key = "ProfileAttachments";
                break;
            default:
                return null;
        }
        if (owner == null) return "{\"Result\":\"General Fail\"}";
        for (Map.Entry<String, String[]> e : parts.entrySet()) {
            if (e.getValue().length < 2) continue;
            String file = e.getValue()[0];
            if (!file.toLowerCase().matches(".*\\.(jpe?g|tiff?|png|pdf)")) return "{\"Result\":\"Invalid File Type\"}";
            byte[] bytes = e.getValue()[1].getBytes(StandardCharsets.ISO_8859_1);
            int maxMb = Integer.parseInt(data.getJSONObject("sysParams").getJSONArray("21").getString(0));
            if (bytes.length == 0 || bytes.length > maxMb * 1024 * 1024) return "{\"Result\":\"General Fail\"}";
            Doc d = new Doc();
            d.id = next();
            d.owner = owner;
            d.user = un;
            d.name = parts.containsKey("FileDescription") && !parts.get("FileDescription")[0].isEmpty() ? parts.get("FileDescription")[0] : file;
            d.file = file;
            d.type = e.getKey();
            d.bytes = bytes;
            docs.put(d.id, d);
            return o("Result", "SUCCESS", key, attachment(d)).toString();
        }
        return "{\"Result\":\"SUCCESS\"}";
    }

    private static String err(String code, String en) throws JSONException {
        return o("error", o("code", code, "aMsg", en, "eMsg", en)).toString();
    }

    private JSONObject attachment(Doc d) throws JSONException {
        JSONObject t = row("documents", d.type);
        return o("Id", d.id, "FileName", d.name, "DocName", d.name, "DocTypeCode", d.type, "DocTypeAr", t == null ? "" : t.getString("ANAME"),
                "DocTypeEn", t == null ? "" : t.getString("ENAME"), "DocURL", "http://" + host + Transport.API + "getFile?TempId=doc" + d.id);
    }

    private JSONArray attachments(String owner) throws JSONException {
        JSONArray out = new JSONArray();
        for (Doc d : docs.values()) if (d.owner.equals(owner)) out.put(attachment(d));
        return out;
    }

    private JSONObject deleteDocument(JSONObject b, String un) throws JSONException {
        Doc d = docs.get(s(b, "DocumentId"));
        if (d == null || (d.user != null && !d.user.equals(un))) throw new Fail("404", "الوثيقة غير موجودة", "Document not found");
        for (App a : apps.values())
            if (d.owner.equals("app:" + a.id) || a.people.stream().anyMatch(p -> d.owner.equals("applicant:" + pid(p)))) editable(a);
        docs.remove(d.id);
        return o("DeleteDocument", o("Result", "1"));
    }

    /** {content type, bytes} of getFile?TempId=..., or null. */
    synchronized byte[][] file(String tempId) throws JSONException {
        if (tempId.startsWith("doc")) {
            Doc d = docs.get(tempId.substring(3));
            if (d == null) return null;
            return new byte[][]{(d.file.toLowerCase().endsWith(".pdf") ? "application/pdf" : d.file.toLowerCase().endsWith(".png") ? "image/png" : "image/jpeg").getBytes(), d.bytes};
        }
        String base = tempId.replaceAll("\\.pdf$", "");
        if (!data.getJSONObject("files").has(base)) return null;
        return new byte[][]{"application/pdf".getBytes(), Transport.pdf(new String[]{"Ministry of Interior - e-Services", "Document: " + base,
                "Application version " + data.getString("appVersion"), "Issued " + today()})};
    }

    /** Lines of the report rid for the application behind aid, or null. */
    synchronized String[] report(String aid, String rid, String flat) throws JSONException {
        App a;
        try {
            a = apps.get(new String(Base64.getUrlDecoder().decode(aid), StandardCharsets.UTF_8).replace("APP:", ""));
        } catch (IllegalArgumentException e) {
            return null;
        }
        String[] titles = {"", "Application card", "Bank guarantee form", "Bank guarantee form (employer)", "Bank guarantee form (flat owners)", "Visa approval", "Personal pledge"};
        if (a == null || !rid.matches("[1-6]")) return null;
        if (rid.equals("5") && !"17".equals(a.h.optString("StatusCode"))) return null;
        if (rid.equals("6") && a.h.optString("_pledge").isEmpty()) return null;
        List<String> lines = new ArrayList<>(Arrays.asList(titles[Integer.parseInt(rid)], "Application: " + a.code, "Service: " + a.h.optString("ServiceNameEN"),
                "Status: " + a.h.optString("StatusNameEn"), "Submitted: " + a.created));
        if (!flat.isEmpty()) lines.add("Owns a flat: " + ("1".equals(flat) ? "yes" : "no"));
        JSONObject ad = a.h.optJSONObject("ApplicantData");
        if (ad != null) lines.add("Applicant: " + s(ad, "FirstName") + " " + s(ad, "FamilyName") + ", passport " + s(ad, "IdNumber"));
        for (JSONObject p : a.people) lines.add("Applicant: " + s(p.getJSONObject("PersonalInfo"), "FirstName") + " " + s(p.getJSONObject("PersonalInfo"), "FamilyName"));
        return lines.toArray(new String[0]);
    }

    // ---------------------------------------------------------------- rendering and state helpers

    private JSONObject render(App a) throws JSONException {
        JSONObject o = copy(a.h);
        for (String k : keys(o)) if (k.startsWith("_")) o.remove(k);
        if (!a.svc.equals("IVIR")) {
            o.put("StakeholderDetails", copyOf(a.hist)).put("ApplicationAttachments", attachments("app:" + a.id));
            if (a.pay != null) o.put("PaymentNumber", a.pay.get("PaymentNumber").toString());
        }
        if (a.pay != null) o.put("PaymentDetails", copy(a.pay));
        JSONArray people = new JSONArray();
        for (JSONObject p : a.people) people.put(a.svc.equals("RIIR") ? flat(p) : render(a, p));
        if (a.svc.equals("VVIT")) o.put("Applicants", new JSONArray().put(o("Applicant", people)));
        else if (a.svc.equals("RIIR")) sec(o, "Step3Data").put("Applicant", people);
        else if (!data.getJSONObject("wizards").has(a.svc) && !a.svc.equals("IVIR")) o.put("Applicants", people);
        return o;
    }

    private JSONObject render(App a, JSONObject p) throws JSONException {
        JSONObject c = copy(p);
        c.put("ApplicantAttachments", attachments("applicant:" + pid(p)));
        return c;
    }

    private JSONObject flat(JSONObject p) throws JSONException {
        JSONObject f = new JSONObject();
        for (String s : new String[]{"OtherInfo", "DocumentInfo", "PersonalInfo"}) copyInto(p.getJSONObject(s), f);
        return f.put("ApplicantId", pid(p)).put("Accompanying", copyOf(p.getJSONArray("Accompanyings"))).put("ApplicantAttachments", attachments("applicant:" + pid(p)));
    }

    private String status(App a, String code, String remarks, boolean canReply) throws JSONException {
        JSONObject st = row("statuses", code);
        a.h.put("StatusCode", code).put("StatusNameAr", st.getString("ANAME")).put("StatusNameEn", st.getString("ENAME")).put("StatusNameEN", st.getString("ENAME"));
        String flow = next();
        JSONObject doc = code.equals("37") ? asked(a) : new JSONObject();
        a.hist.put(o("FlowId", Long.parseLong(flow), "StatusDate", today(), "Remarks", remarks, "StatusAr", st.getString("ANAME"),
                "StatusEn", st.getString("ENAME"), "CanReply", canReply ? 1 : 0, "StatusCode", Long.parseLong(code),
                "AttachmentTypeCode", doc.optString("CODE"), "AttachmentTypeAr", doc.optString("ANAME"), "AttachmentTypeEn", doc.optString("ENAME")));
        if (a.owner != null && !code.equals("1"))
            notify(a.owner, "الطلب " + a.code + ": " + st.getString("ANAME"), "Application " + a.code + ": " + st.getString("ENAME"), a.code);
        return flow;
    }

    /** The document a request for documents (37) asks for: the service's first application document not attached yet, else "other". */
    private JSONObject asked(App a) throws JSONException {
        for (JSONObject d : each(rows("documents", a.svc, false)))
            if ("1".equals(d.optString("DOCUMENT_LEVEL")) && docs.values().stream().noneMatch(x -> x.owner.equals("app:" + a.id) && x.type.equals(d.optString("CODE")))) return d;
        return row("documents", "231");
    }

    private void notify(String user, String ar, String en, String app) throws JSONException {
        inbox.computeIfAbsent(user, k -> new JSONArray()).put(o("MsgId", next(), "TitleAr", ar, "TitleEn", en, "MsgDate", today(), "AppId", app));
    }

    private App own(String ref, String un) throws JSONException {
        App a = byRef(ref);
        if (a == null || (a.owner != null && !a.owner.equals(un))) throw notFound();
        return a;
    }

    private App byRef(String ref) throws JSONException {
        for (App a : apps.values())
            if (a.id.equals(ref) || a.code.equalsIgnoreCase(ref) || (a.pay != null && a.pay.get("PaymentNumber").toString().equals(ref))) return a;
        return null;
    }

    private void editable(App a) throws JSONException {
        if (!a.h.optString("StatusCode").matches("1|44")) throw notEditable();
    }

    private String applicantNames(App a, boolean ownerOnly) throws JSONException {
        StringBuilder sb = new StringBuilder();
        for (JSONObject p : a.people) {
            JSONObject pi = p.getJSONObject("PersonalInfo");
            if (!ownerOnly || "1".equals(s(pi, "IsAppOwner")) || a.people.indexOf(p) == 0)
                sb.append(s(pi, "FirstName")).append(' ').append(s(pi, "FatherName")).append(' ').append(s(pi, "FamilyName")).append('|');
        }
        return sb.toString();
    }

    private String email(App a) throws JSONException {
        JSONObject ad = a.h.optJSONObject("ApplicantData");
        return ad != null ? s(ad, "EmailAddress") : a.owner;
    }

    private String need(String token) throws JSONException {
        String un = token == null ? null : tokens.get(token);
        if (un == null) throw expired();
        return un;
    }

    private String newToken(String user) throws JSONException {
        String t = UUID.randomUUID().toString().replace("-", "");
        tokens.put(t, user);
        return t;
    }

    private static Fail expired() throws JSONException {
        return new Fail("987600", "انتهت الجلسة، يرجى تسجيل الدخول من جديد", "Your session has expired, please log in again");
    }

    private static Fail notFound() throws JSONException {
        return new Fail("404", "الطلب غير موجود", "Application not found");
    }

    private static Fail notEditable() throws JSONException {
        return new Fail("1602", "لا يمكن تعديل الطلب في حالته الحالية", "The application cannot be changed in its current status");
    }

    private static String pid(JSONObject p) {
        return p.optJSONObject("PersonalInfo") == null ? "" : p.optJSONObject("PersonalInfo").optString("Id");
    }

    private static JSONObject sec(JSONObject o, String k) throws JSONException {
        if (o.optJSONObject(k) == null) o.put(k, new JSONObject());
        return o.getJSONObject(k);
    }

    private static JSONObject sec(App a, String k) throws JSONException {
        return sec(a.h, k);
    }

    /** Sets k and drops the XAr/XEn names derived from the old value, so enrich() names the new one; keys() lists names last, so those a request carries are set after. */
    private static void set(JSONObject o, String k, Object v) throws JSONException {
        String base = k.endsWith("Code") && k.length() > 4 ? k.substring(0, k.length() - 4) : k;
        o.remove(base + "Ar");
        o.remove(base + "En");
        o.put(k, v);
    }

    private static void copyInto(JSONObject from, JSONObject to) throws JSONException {
        for (String k : keys(from)) to.put(k, copyOf(from.get(k)));
    }

    private String next() throws JSONException {
        return String.valueOf(seq.incrementAndGet());
    }

    private String digits(int n) throws JSONException {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < n; i++) sb.append(rnd.nextInt(10));
        return sb.toString();
    }

    private static String now() throws JSONException {
        return String.valueOf(System.currentTimeMillis());
    }

    private static boolean old(String issued, int minutes) throws JSONException {
        return System.currentTimeMillis() - Long.parseLong(issued) > minutes * MIN;
    }

    private static String today() throws JSONException {
        return new SimpleDateFormat("dd-MM-yyyy", Locale.ROOT).format(new Date());
    }

    private static long date(String ddMMyyyy) throws JSONException {
        try {
            return new SimpleDateFormat("dd-MM-yyyy", Locale.ROOT).parse(ddMMyyyy).getTime();
        } catch (ParseException e) {
            throw new Fail("1002", "صيغة التاريخ غير صحيحة", "The date " + ddMMyyyy + " is not in the form dd-MM-yyyy");
        }
    }

    /** Is the date earlier than today plus the given months? */
    private static boolean before(String ddMMyyyy, int months) throws JSONException {
        java.util.Calendar c = java.util.Calendar.getInstance();
        c.add(java.util.Calendar.MONTH, months);
        return date(ddMMyyyy) < c.getTimeInMillis();
    }

    static String s(JSONObject o, String k) {
        Object v = o == null ? null : o.opt(k);
        return v == null || v == JSONObject.NULL ? "" : v.toString().trim();
    }

    static JSONObject o(Object... kv) throws JSONException {
        JSONObject o = new JSONObject();
        for (int i = 0; i < kv.length; i += 2) o.put((String) kv[i], kv[i + 1] == null ? "" : kv[i + 1]);
        return o;
    }

    static List<String> keys(JSONObject o) {
        List<String> l = new ArrayList<>();
        for (Iterator<String> it = o.keys(); it.hasNext(); ) l.add(it.next());
        l.sort((x, y) -> Boolean.compare(x.matches(".+(Ar|En)"), y.matches(".+(Ar|En)")));
        return l;
    }

    static List<JSONObject> each(JSONArray a) {
        List<JSONObject> l = new ArrayList<>();
        for (int i = 0; a != null && i < a.length(); i++) if (a.optJSONObject(i) != null) l.add(a.optJSONObject(i));
        return l;
    }

    static List<JSONArray> arrays(JSONArray a) {
        List<JSONArray> l = new ArrayList<>();
        for (int i = 0; i < a.length(); i++) l.add(a.optJSONArray(i));
        return l;
    }

    static JSONObject copy(JSONObject o) throws JSONException {
        return new JSONObject(o.toString());
    }

    static Object copyOf(Object v) throws JSONException {
        return v instanceof JSONObject ? copy((JSONObject) v) : v instanceof JSONArray ? new JSONArray(v.toString()) : v;
    }
}
