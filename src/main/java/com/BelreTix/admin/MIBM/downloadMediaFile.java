/*
 * Downloads a list of server-relative media paths to external storage in the background, one file
 * at a time. Each file goes into a folder chosen from the task's flag and the file's extension.
 * For each path, doInBackground takes the last path segment as the name and asks
 * getfileDestinationpath for the folder. It skips names already on disk, probes the server through
 * a converted URL with a raw fallback, then streams the body to the file in 1 KB chunks while
 * publishing progress. Errors are logged through CommonCode instead of being thrown, and the task
 * always returns null.
 */
package com.BelreTix.admin.MIBM;

import android.content.Context;
import android.os.AsyncTask;
import android.os.Environment;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;
import java.net.URLConnection;
import java.util.ArrayList;
import java.util.Random;

/**
 * The String parameters are server-relative paths, the Integer progress values are per-read byte
 * counts capped at 100, and the String result is always null.
 */
public class downloadMediaFile extends AsyncTask<String, Integer, String> {
    Context Mcontext;
    /**
     * flag picks the folder family in getfileDestinationpath; notificationId is part of the path
     * for the "notification" flag and is the whole path for "attendanceTopic".
     */
    String flag,notificationId;
    int id;
    ArrayList<String> destinationFilePath = new ArrayList<>();
    /**
     * These folder strings are rewritten from flag on every getfileDestinationpath call, so each
     * file's folder never depends on an earlier file.
     */
    String assignmentAudioPath = "",assignmentPhotoPath ="",assignmentVideoPath="",assignmentDocumentPath="",suggestionPhotoPath="";
    CommonCode commonCode = new CommonCode();
    URLLinks url = new URLLinks();
    CharSequence tickerText;
    String VerifierURLverifer;
    /**
     * Shared between the size probe and the download in doInBackground: the download reads from
     * whichever URL the probe leaves here.
     */
    URL url1;


    /**
     * Only stores its arguments; no network or disk work starts until the task is executed with
     * the paths.
     */
    public downloadMediaFile(String strflag, String strnotificationId,Context mcontext) {

        VerifierURLverifer = "https://www.school-portal.example/portal/";
        id=0;
        Mcontext = mcontext;
        flag = strflag;
        notificationId = strnotificationId;

    }
    @Override
    protected void onPreExecute() {
        super.onPreExecute();
    }

    @Override
    protected void onProgressUpdate(Integer... progress) {
        // Progress values arrive here but are only passed to the superclass, so nothing visible
        // changes per chunk.
        super.onProgressUpdate(progress);

    }

    @Override
    protected String doInBackground(String... filepath) {

        try {
            for(int i=0;i<filepath.length;i++){
                String filename;
                String Myfilepath;
                String imageURL = filepath[i];
                // For example "/media/a b.jpg" gives "a b.jpg", which is saved below as "a_b.jpg";
                // only spaces are replaced.
                filename = getfileName(imageURL);

                Myfilepath = getfileDestinationpath(filename);
                // with destinationPath we have same file name of Server
                int count = 0;
                // If getfileName returned null, replaceAll throws here and the outer catch ends
                // the whole loop, so later paths in the same call are not fetched.
                File file = new File(Environment.getExternalStorageDirectory() + "/" + Myfilepath + "/" + filename.replaceAll(" ", "_"));
                // an existing file is not downloaded again
                if (!file.exists()) {
                    // The id is set only for files that are actually fetched.
                    id=getRadomId();

                    try {
                        File file1 = new File(Environment.getExternalStorageDirectory()+"/"+Myfilepath+"/");
                        // have the object build the directory structure, if needed.
                        if(file1.exists() == false){
                            file1.mkdirs();
                        }

                        // The base keeps all but its last character, the trailing slash, before
                        // the path is appended, and the joined string goes through
                        // CommonCode.getUriFromUrl first.
                        url1 = new URL(commonCode.getUriFromUrl(VerifierURLverifer.substring(0, VerifierURLverifer.length()-1) + imageURL)); // create a new instance
                        int lenghtOfFile = 0;
                        // This probe only reads the content length; if the converted URL fails,
                        // url1 is rebuilt from the raw joined string and probed again.
                        try {
                            URLConnection connection = url1.openConnection();
                            connection.connect();
                            lenghtOfFile = connection.getContentLength();
                        } catch (Exception ex) {
                            try {
                                // url1 is reassigned before the stream opens, so even when this
                                // fallback fails the download below uses the raw URL.
                                url1 = new URL(VerifierURLverifer.substring(0, VerifierURLverifer.length()-1) + imageURL); // create a new instance
                                InputStream input = new BufferedInputStream(url1.openStream());
                                URLConnection connection = url1.openConnection();
                                if (!input.equals(null)) {
                                    connection.connect();
                                    lenghtOfFile = connection.getContentLength();
                                }
                                input.close();
                            } catch (Exception e) {
                                commonCode.writeToFile("DownloadMediaFile","Error in getfileName"+ex.toString());
                            }
                        }
                        InputStream input = null;
                        OutputStream output = null;
                        try {

                            // Opening the stream here issues a fresh request; the probe's
                            // connection is not reused.
                            input = new BufferedInputStream(url1.openStream());
                            File myFile = new File(Environment.getExternalStorageDirectory()+"/"+Myfilepath, filename.replaceAll(" ", "_"));
                            output = new FileOutputStream(myFile);
                            // read through a fixed buffer whatever length the server reports
                            byte data[] = new byte[1024];
                            long total = 0;

                            // read returns -1 only at end of stream, and each write uses that
                            // read's own count, so a short last read writes no leftover buffer
                            // bytes.
                            while ((count = input.read(data)) != -1) {
                                total += count;
                                output.write(data, 0, count);
                                // pr is the byte count of this read capped at 100, not a
                                // percentage: a full 1024-byte read publishes 100 and a 37-byte
                                // last read publishes 37.
                                int pr = Math.min(count, 100);
                                publishProgress(pr);
                            }
                            output.flush();
                            output.close();
                            input.close();
                        } catch (Exception ex) {
                            commonCode.writeToFile("DownloadMediafiles","This file does not exist or it has been removed from the server " + ex.toString());
                            // A file cut off midway is removed, so the next call fetches it again
                            // instead of skipping it as downloaded.
                            try {
                                if (output != null) output.close();
                                if (input != null) input.close();
                            } catch (Exception e) {
                            }
                            file.delete();
                        }
                    } catch (Exception ex) {
                        commonCode.writeToFile("DownloadMediafiles","This file does not exist or ti has been removed from the server." + ex.toString());
                    }
                }
            }

        } catch (Exception ex) {
            commonCode.writeToFile("DownloadMediafiles","while downloading in background"+ filepath+""+ex.toString());
        }
        // The task hands nothing back, so onPostExecute always receives null.
        return null;
    }

    @Override
    protected void onPostExecute(String result) {
        super.onPostExecute(result);
    }
   public String getfileName(String sourcefile){
       String TempName = null;
       try{
           // split drops trailing empty strings, so "a/b/" yields "b"; "/" yields no tokens,
           // tokens[-1] throws, and null is returned.
           String[] tokens = sourcefile.split("/");
           int noofTokens = tokens.length;
           TempName = tokens[noofTokens - 1].toString();
       }catch (Exception ex){
           commonCode.writeToFile("DownloadMediaFile","Error in getfileName"+ex.toString());
       }

       return TempName;
   }
    /**
     * Matches by substring in this order; names with none of the listed extensions, such as
     * "x.png" or "x.mp3", return 0.
     */
    public int getIcon(String FileName){

        String TempName = FileName;
        int mResourceID = 0;

        if(TempName.contains(".mp4") || TempName.contains(".3gp")) {
            mResourceID = R.drawable.mp4_file_icon;
        }else if(TempName.contains(".jpg") ){
            mResourceID = R.drawable.png_file_icon;
        }else if(TempName.contains(".pdf")){
            mResourceID = R.drawable.pdf_file_icon;
        }else if(TempName.contains(".docx") || TempName.contains(".doc")){
            mResourceID = R.drawable.docx_file_icon;
        }else if(TempName.contains(".xls")) {
            mResourceID = R.drawable.xls_file_icon;
        }
        return mResourceID;
    }

    public String getfileDestinationpath(String sourcefileName){
        String filepath = "",TempName;
        TempName = sourcefileName;

            // If flag is null, equals throws and the catch returns "", so the file lands directly
            // in the external storage root.
            try {
                // For "attendanceTopic" every kind of file shares one folder named by
                // notificationId alone.
                if(flag.equals("attendanceTopic")){
                    assignmentAudioPath = ""+notificationId;
                    assignmentPhotoPath = ""+notificationId;
                    assignmentVideoPath = ""+notificationId;
                    assignmentDocumentPath = ""+notificationId;

                }else if(flag.equals("assignment")){
                    assignmentAudioPath = "AllAboutMe/Assignment/" + "Audio";
                    assignmentPhotoPath = "AllAboutMe/Assignment/" + "Photo";
                    assignmentVideoPath = "AllAboutMe/Assignment/" + "Video";
                    assignmentDocumentPath = "AllAboutMe/Assignment/" + "Documents";
                }else if(flag.equals("notification")) {
                    assignmentAudioPath = "AllAboutMe/Notification/"+notificationId + "/" + "Audio";
                    assignmentPhotoPath = "AllAboutMe/Notification/"+notificationId + "/" + "Photo";
                    assignmentVideoPath = "AllAboutMe/Notification/"+notificationId + "/" + "Video";
                    assignmentDocumentPath = "AllAboutMe/Notification/"+notificationId + "/" + "Documents";
                }else if(flag.equals("LeaveApplication")){
                    assignmentAudioPath = "AllAboutMe/LeaveApplication/" + "Audio";
                    assignmentPhotoPath = "AllAboutMe/LeaveApplication/" + "Photo";
                    assignmentVideoPath = "AllAboutMe/LeaveApplication/" + "Video";
                    assignmentDocumentPath = "AllAboutMe/LeaveApplication/" + "Documents";
                }else if(flag.equals("Suggestion")){
                    assignmentAudioPath = "AllAboutMe/Suggestion/" + "Audio";
                    assignmentPhotoPath = "AllAboutMe/Suggestion/" + "Photo";
                    assignmentVideoPath = "AllAboutMe/Suggestion/" + "Video";
                    assignmentDocumentPath = "AllAboutMe/Suggestion/" + "Documents";
                }else if(flag.equals("Artifact")){
                    assignmentAudioPath = "AllAboutMe/Artifact/" + "Audio";
                    assignmentPhotoPath = "AllAboutMe/Artifact/" + "Photo";
                    assignmentVideoPath = "AllAboutMe/Artifact/" + "Video";
                    assignmentDocumentPath = "AllAboutMe/Artifact/" + "Documents";
                }else if(flag.equals("ArtifactServices")){
                    assignmentAudioPath = "AllAboutMe/Artifact/Services/" + "Audio";
                    assignmentPhotoPath = "AllAboutMe/Artifact/Services/" + "Photo";
                    assignmentVideoPath = "AllAboutMe/Artifact/Services/" + "Video";
                    assignmentDocumentPath ="AllAboutMe/Artifact/Services/" + "Documents";
                }else if(flag.equals("TodaysSummary")){
                    assignmentAudioPath = "AllAboutMe/TodaysSummary/" + "Audio";
                    assignmentPhotoPath = "AllAboutMe/TodaysSummary/" + "Photo";
                    assignmentVideoPath = "AllAboutMe/TodaysSummary/" + "Video";
                    assignmentDocumentPath = "AllAboutMe/TodaysSummary/" + "Documents";
                }else if(flag.equals("UserProfile")){
                    assignmentAudioPath = "AllAboutMe/UserProfile/" + "Audio";
                    assignmentPhotoPath = "AllAboutMe/UserProfile/" + "Photo";
                    assignmentVideoPath = "AllAboutMe/UserProfile/" + "Video";
                    assignmentDocumentPath ="AllAboutMe/UserProfile/" + "Documents";
                }else{
                    assignmentAudioPath = "AllAboutMe/Other/" + "Audio";
                    assignmentPhotoPath = "AllAboutMe/Other/" + "Photo";
                    assignmentVideoPath = "AllAboutMe/Other/" + "Video";
                    assignmentDocumentPath = "AllAboutMe/Other/" + "Documents";
                }

                // These are substring checks, so their order matters; ".3gp" must end the name, so
                // "clip.3gpp" goes to Audio. Names matching no extension fall through to Documents.
                if (TempName.contains(".mp4") || TempName.endsWith(".3gp")) {
                    filepath = assignmentVideoPath;
                } else if (TempName.contains(".3gpp") || TempName.contains(".mp3") || TempName.contains(".amr")) {
                    filepath = assignmentAudioPath;
                } else if (TempName.contains(".jpg") || TempName.contains(".png") || TempName.contains(".jpeg")) {
                    filepath = assignmentPhotoPath;
                } else if (TempName.contains(".docx") || TempName.contains(".doc") || TempName.contains(".pdf") || TempName.contains(".xls")) {
                    filepath = assignmentDocumentPath;
                } else {
                    filepath = assignmentDocumentPath;
                }
            }catch (Exception ex){
                commonCode.writeToFile("DownloadMediaFile","Error in getfileDestinationPath"+ex.toString());
            }
        return filepath;
    }

    /**
     * nextInt(899) yields 0 to 898, so ids range from 100 to 998; a new Random is made per call,
     * and repeats across files are possible.
     */
    public int getRadomId(){
        Random rnd = new Random();
        return 100 + rnd.nextInt(899);
    }
}
