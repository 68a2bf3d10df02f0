/*
 * Opens a mail app with a feedback message that is already addressed and titled, through an
 * ACTION_SENDTO chooser. sendEmail first checks its fixed address with isEmail. sendEmailQuestion
 * skips that check and fills the body from a string resource formatted with the given ids and the
 * device model.
 */
package com.smart.iremote.utils;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import com.smart.iremote.R;

import java.util.regex.Pattern;

public class OpenEmail {
    public static boolean isEmail(String email) {
        String str = "^[a-zA-Z0-9][\\w\\.-]*[a-zA-Z0-9]@[a-zA-Z0-9][\\w\\.-]*[a-zA-Z0-9]\\.[a-zA-Z][a-zA-Z\\.]*[a-zA-Z]$";

        return Pattern.matches(str, email);
    }

    public static void sendEmail(Activity activity){
        String emailAddress = "feedback@remote.example";
        String[] emailAddr = {"feedback@remote.example"};
        if (!isEmail(emailAddress)) {
            ToastUtil.toast("请输入正确的邮箱地址");
            return;
        }
        Uri uri = Uri.parse("mailto:" + emailAddress);//发邮件
        Intent intent = new Intent(Intent.ACTION_SENDTO, uri);
//邮箱收信地址
        intent.putExtra(Intent.EXTRA_EMAIL, emailAddr);

//邮箱主题标题
        intent.putExtra(Intent.EXTRA_SUBJECT, "iRemote-Feedback");

//邮箱正文内容
        intent.putExtra(Intent.EXTRA_TEXT, "......");
        // When no installed app handles the mailto intent, nothing is started and the method
        // returns silently.
        if (intent.resolveActivity(activity.getPackageManager()) != null) {
            activity.startActivity(Intent.createChooser(intent, "Please select the Mail application"));
        }
    }

    /**
     * The resource string gets, in order, the system, country, category and brand ids, then the
     * device model.
     */
    public static void sendEmailQuestion(Activity activity,
                                         String systemId,
                                         String countryId,
                                         String categoryId,
                                         String brandId) {

        String emailAddress = "feedback@remote.example";
        String[] emailAddr = {"feedback@remote.example"};

        Uri uri = Uri.parse("mailto:" + emailAddress);//发邮件
        Intent intent = new Intent(Intent.ACTION_SENDTO, uri);
//邮箱收信地址
        intent.putExtra(Intent.EXTRA_EMAIL, emailAddr);

//邮箱主题标题
        intent.putExtra(Intent.EXTRA_SUBJECT, "iRemote-Feedback");

//邮箱正文内容
        intent.putExtra(Intent.EXTRA_TEXT, activity.getResources().getString(R.string.emial_feedback,
                systemId, countryId, categoryId, brandId, SystemUtil.getSystemModel()));
        if (intent.resolveActivity(activity.getPackageManager()) != null) {
            activity.startActivity(Intent.createChooser(intent, "Please select the Mail application"));
        }
    }
}
