package com.BelreTix.admin.MIBM;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;
import android.widget.ImageView;
import android.widget.TextView;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.SocketTimeoutException;
import java.net.URI;
import java.net.URL;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;

/**
 * Helpers shared by the screens: the web-service requests, alert dialogs, the app's date and
 * parameter formats, notification file downloads and the one local database.
 */
public class CommonCode {
    private static final int TIMEOUT = 15000;
    private static DBHelperTimeTableDetails dbhelper;
    private static Context dbContext;

    /**
     * POSTs json to url and returns the reply body unchanged. A time-out returns a text holding
     * "TimeOut Exception", any other failure "".
     */
    public String makeHTTPRequest(String url, String json) {
        HttpURLConnection connection = null;
        try {
            connection = (HttpURLConnection) new URL(url).openConnection();
            connection.setConnectTimeout(TIMEOUT);
            connection.setReadTimeout(TIMEOUT);
            connection.setRequestMethod("POST");
            connection.setDoOutput(true);
            connection.setRequestProperty("Content-Type", "application/json; charset=utf-8");
            OutputStream output = connection.getOutputStream();
            output.write(json.getBytes("UTF-8"));
            output.close();
            return readBody(connection.getInputStream());
        } catch (SocketTimeoutException e) {
            writeToFile("CommonCode", "TimeOut Exception " + url);
            return "TimeOut Exception";
        } catch (Exception e) {
            writeToFile("CommonCode", "makeHTTPRequest " + url + " " + e);
            return "";
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
        }
    }

    /**
     * GETs url and returns the reply body, or null on any failure.
     */
    public String makeHTTPURLconnection(String url) {
        try {
            return readBody(new URL(url).openStream());
        } catch (Exception e) {
            writeToFile("CommonCode", "makeHTTPURLconnection " + url + " " + e);
            return null;
        }
    }

    private String readBody(InputStream input) throws Exception {
        ByteArrayOutputStream body = new ByteArrayOutputStream();
        byte[] buffer = new byte[4096];
        int count;
        while ((count = input.read(buffer)) != -1) {
            body.write(buffer, 0, count);
        }
        input.close();
        return body.toString("UTF-8");
    }

    /**
     * Shows a dialog with an "Ok" button. Called from a background thread, it is posted to the main
     * thread.
     */
    public void showAlertDialog(final Context context, final String title, final String msg) {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                public void run() {
                    showAlertDialog(context, title, msg);
                }
            });
            return;
        }
        AlertDialog.Builder alertDialog;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            alertDialog = new AlertDialog.Builder(context, R.style.alert);
        } else {
            alertDialog = new AlertDialog.Builder(context);
        }
        alertDialog.setTitle(title);
        alertDialog.setMessage(msg);
        alertDialog.setNegativeButton("Ok", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        alertDialog.show();
    }

    public void setErrorMsg(String msg, TextView view) {
        view.setError(msg);
        view.requestFocus();
    }

    /**
     * The one database every screen shares, made again only when the application changes.
     */
    public DBHelperTimeTableDetails getdbhelper(Context context) {
        Context appContext = context.getApplicationContext();
        if (dbhelper == null || dbContext != appContext) {
            dbhelper = new DBHelperTimeTableDetails(appContext);
            dbContext = appContext;
        }
        return dbhelper;
    }

    public void writeToFile(String tag, String msg) {
        try {
            Log.d(tag, String.valueOf(msg));
        } catch (Throwable ignored) {
        }
    }

    /**
     * Percent-encodes the URL, so "a b.png" becomes "a%20b.png". The input comes back on failure.
     */
    public String getUriFromUrl(String url) {
        try {
            URL u = new URL(url);
            return new URI(u.getProtocol(), u.getUserInfo(), u.getHost(), u.getPort(), u.getPath(), u.getQuery(), u.getRef()).toASCIIString();
        } catch (Exception e) {
            return url;
        }
    }

    public String getDateTime() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).format(new Date());
    }

    /**
     * Compares the calendar days: "Next" when second is after first, "Today" on the same day,
     * "Before" when earlier, "" when either is missing.
     */
    public String compareTwoDate(Date first, Date second) {
        if (first == null || second == null) {
            return "";
        }
        SimpleDateFormat day = new SimpleDateFormat("yyyyMMdd", Locale.US);
        int compare = day.format(second).compareTo(day.format(first));
        return compare > 0 ? "Next" : compare == 0 ? "Today" : "Before";
    }

    /**
     * "05-Mar-2001" (the birth-date picker's text) becomes "2001-03-05"; empty or unparsable input
     * gives "".
     */
    public String getDateFormatyyyy_mm_dd(String date) {
        try {
            SimpleDateFormat picked = new SimpleDateFormat("dd-MMM-yyyy");
            picked.setLenient(false);
            return new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(picked.parse(date));
        } catch (Exception e) {
            return "";
        }
    }

    /**
     * Date and time separated by one space, e.g. "17-Dec-2026 14:30".
     */
    public String getDateForDisplay_dd_MMM_yyyy(Date date) {
        return new SimpleDateFormat("dd-MMM-yyyy HH:mm", Locale.US).format(date);
    }

    public Date ConverStringDateIntoDate(SimpleDateFormat format, String date) {
        try {
            return format.parse(date);
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * Splits data into pairs and each pair into key and value; both separators are regular
     * expressions. "a=1,b=2" with "," and "=" gives {a=1, b=2}. Pairs without a separator are
     * skipped.
     */
    public HashMap<String, String> GetParameters(String data, String pairSeparator, String keyValueSeparator) {
        HashMap<String, String> parameters = new HashMap<String, String>();
        if (data == null) {
            return parameters;
        }
        for (String pair : data.split(pairSeparator)) {
            String[] keyValue = pair.split(keyValueSeparator, 2);
            if (keyValue.length == 2) {
                parameters.put(keyValue[0], keyValue[1]);
            }
        }
        return parameters;
    }

    /**
     * The seven values joined with the app's field separator "newcol".
     */
    public String GetCustomField(String flag, String filter, String userId, String offset, String pageSize, String tag, String lastPollTime) {
        return TextUtils.join("newcol", new String[]{flag, filter, userId, offset, pageSize, tag, lastPollTime});
    }

    /**
     * param is "<server folder>#file#file". Each file is fetched from that folder into the
     * notification's own folders, where Notification_Custom_Adapter looks for it.
     */
    public void getpathandfilnamesofNotification(String param, String notificationId, Context context) {
        String[] tokens = param.split("#");
        String folder = tokens[0].replaceFirst("^~", "");
        if (!folder.startsWith("/")) {
            folder = "/" + folder;
        }
        if (!folder.endsWith("/")) {
            folder = folder + "/";
        }
        ArrayList<String> paths = new ArrayList<String>();
        for (int i = 1; i < tokens.length; i++) {
            paths.add(folder + tokens[i]);
        }
        if (paths.size() > 0) {
            new downloadMediaFile("notification", notificationId, context).execute(paths.toArray(new String[0]));
        }
    }

    /**
     * Sets a down-sampled preview of a stored photo; false when the file is missing or not a photo.
     */
    public boolean setimagethumbnilfromurl(ImageView imageView, String localPath) {
        String name = localPath.toLowerCase(Locale.US);
        if (!new File(localPath).exists() || !(name.endsWith(".jpg") || name.endsWith(".jpeg") || name.endsWith(".png"))) {
            return false;
        }
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inSampleSize = 4;
        Bitmap thumbnail = BitmapFactory.decodeFile(localPath, options);
        if (thumbnail == null) {
            return false;
        }
        imageView.setImageBitmap(thumbnail);
        return true;
    }
}
