/*
 * Holds the web service base addresses: each instance field joins one of two static bases with a
 * service path, and callers append a method name, as SelectCampuse does with verifyurl.
 */
package com.BelreTix.admin.MIBM;

public class URLLinks {

    public final static String link1 ="https://www.campus-portal.example/portal/";
    public final static String link2 ="https://www.profile-hub.example/";

    public final String verifyurl=link1+"androidwebservice.asmx/";
    public final String allAboutme =link2+ "PopulateListsWebservice.asmx/";
    public final String allAboutmeSearch =link2+ "SearchAll.asmx/";
    public final String MobileAdmission =link1+ "MobileAdmissionWebService.asmx/";
    public final String secureCode = "YOUR_SECURE_CODE";
    public final String ArtifactsLinks = link2+"Artifacts/";
    public final String VeriferSchoolLinkforMessage=link1;
    public final String allAboutmeExam = link2+"populateExamWebservice.asmx/";
    public final String ServiceProvider=link1+"WebServiceProvider.asmx/";
    /**
     * Same value as verifyurl, initialized from it.
     */
    public final String VerifierURLverifer=verifyurl;
    public final String URLallAboutme=allAboutme;
    public final String allaboutmelink=link2;
    public final String AllaboutmeURLverifer=link1;

}
