/*
 * Shows a fixed privacy-policy page. onCreate inflates the layout, wires the back control,
 * justifies the text where supported, turns one inline HTML string into styled text and makes its
 * links tappable. Both the on-screen back control and the system back action end in
 * AppCompatActivity's onBackPressed. No state is kept, so the whole page is rebuilt each time
 * onCreate runs, including after a configuration change.
 */
package translation.voice.all.language.translator.photo.translate;

import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.text.Layout;
import android.text.method.LinkMovementMethod;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Holds no fields and reads nothing from the launching intent, so every launch shows the same
 * content.
 */
public final class PrivacyPolicyActivity extends AppCompatActivity
{
    @Override
    public final void onBackPressed() {
        // Only forwards to the superclass, so the system back action keeps its default behaviour.
        // Logic added here would not reach the on-screen back control, whose listener calls super
        // directly.
        super.onBackPressed();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        // The layout must be set before the findViewById calls below. Otherwise they return null,
        // and the setOnClickListener and setText calls fail.
        setContentView(R.layout.activity_privacy_policy);

        // The layout must provide a TextView with id textPolicy. If it is missing, this is null
        // and the later setJustificationMode or setText call throws a NullPointerException.
        TextView textPolicy = findViewById(R.id.textPolicy);
        // Inside the lambda, super refers to AppCompatActivity, so a tap skips this class's
        // onBackPressed override. That gives the same result only because the override just
        // forwards. If privacy_back is absent from the layout, findViewById returns null and this
        // line throws.
        findViewById(R.id.privacy_back).setOnClickListener(view -> super.onBackPressed());

        // Justification runs only on API 26 and above. Older devices skip it and keep the text view as it
        // was inflated.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Inter-word mode widens the spaces between words so each full line reaches both
            // edges. The last line of a paragraph stays left-aligned.
            textPolicy.setJustificationMode(Layout.JUSTIFICATION_MODE_INTER_WORD);
        }
        // Html.fromHtml turns the markup into a Spanned: font tags become colour spans, h1 and h2
        // become larger bold text, list items get bullets and anchors become URL spans. The Java
        // newlines and runs of spaces inside the string are ordinary HTML whitespace and collapse
        // to single spaces, so visible breaks come only from tags. Compact mode separates block
        // elements with single line breaks rather than blank lines. Text outside a font tag takes
        // the TextView's own colour.
        textPolicy.setText(Html.fromHtml("<h1> <font color = '#1976D2'> Privacy Policy </font></h1>  \n" +
                            "               <p> <font color = '#FF000000'> We built the Translate All Languages Translator app as a Free app. This SERVICE is provided by us at no cost and is intended for use as is\n" +
                            "                \n" +
                            "                This page is used to inform visitors regarding my policies with the collection, use, and disclosure of Personal Information if anyone decided to use my Service.\n" +
                            "                If you choose to use my Service, then you agree to the collection and use of information in relation to this policy. The Personal Information that I collect is used for providing and improving the Service. I will not use or share your information with anyone except as described in this Privacy Policy.\n" +
                            "               \n" +
                            "                The terms used in this Privacy Policy have the same meanings as in our Terms and Conditions, which are accessible at Translate All Languages Translator unless otherwise defined in this Privacy Policy. </font> </p> \n" +
                            "\n" +
                            "                <h2> <font color = '#FF000000'> Information Collection and Use </font> </h2>\n" +
                            "                        <p> <font color = '#FF000000'> For a better experience, while using our Service, I may require you to provide us with certain personally identifiable information. The information that I request will be retained on your device and is not collected by me in any way.\n" +
                            "                       \n" +
                            "                        The app does use third-party services that may collect information used to identify you.\n" +
                            "                      \n" +
                            "                        Link to the privacy policy of third-party service providers used by the app </font> </p>\n" +
                            "                        \n" +
                            "                        <ul>\n" +
                            "                        <li> <font color = '#1976D2'> <a href=\"https://policies.google.com/privacy\"> Google Play Services </a></font></li>\n" +
                            "                        <li> <font color = '#1976D2'> <a href=\"https://support.google.com/admob/answer/6128543?hl=en\"> AdMob </a></font></li>\n" +
                            "                        <li> <font color = '#1976D2'> <a href=\"https://firebase.google.com/support/privacy\"> Google Analytics for Firebase </a></font></li>\n" +
                            "                        <li> <font color = '#1976D2'> <a href=\"https://firebase.google.com/support/privacy/\"> Firebase Crashlytics </a></font></li>\n" +
                            "                        <li> <font color = '#1976D2'> <a href=\"https://www.applovin.com/privacy/\"> AppLovin </a></font></li>\n" +
                            "                        </ul>\n" +
                            "                        \n" +
                            "                        <h2> <font color = '#FF000000'> Log Data </font> </h2>\n" +
                            "                        <p> <font color = '#FF000000'> I want to inform you that whenever you use my Service, in a case of an error in the app I collect data and information (through third-party products) on your phone called Log Data. This Log Data may include information such as your device Internet Protocol (“IP”) address, device name, operating system version, the configuration of the app when utilizing my Service, the time and date of your use of the Service, and other statistics. </font></p>\n" +
                            "                        \n" +
                            "<h2> <font color = '#FF000000'> Cookies </font> </h2>\n" +
                            "<p> <font color = '#FF000000'> Cookies are files with a small amount of data that are commonly used as anonymous unique identifiers. These are sent to your browser from the websites that you visit and are stored on your device's internal memory.\n" +
                            "This Service does not use these “cookies” explicitly. However, the app may use third-party code and libraries that use “cookies” to collect information and improve their services. You have the option to either accept or refuse these cookies and know when a cookie is being sent to your device. If you choose to refuse our cookies, you may not be able to use some portions of this Service. </font> </p>\n" +
                            "       \n" +
                            "                        <h2> <font color = '#FF000000'> Service Providers </font> </h2>\n" +
                            "                        <p> <font color = '#FF000000'> I may employ third-party companies and individuals due to the following reasons: </font> </p>\n" +
                            "\n" +
                            "                        <ul>\n" +
                            "                        <li> <font color = '#1976D2'>  To facilitate our Service; </font></li>\n" +
                            "                        <li> <font color = '#1976D2'> To provide the Service on our behalf; </font></li>\n" +
                            "                        <li> <font color = '#1976D2'>  To perform Service-related services; or </font></li>\n" +
                            "                        <li> <font color = '#1976D2'>  To assist us in analyzing how our Service is used. </font></li>\n" +
                            "                        </ul>\n" +
                            "                        \n" +
                            "             <p> <font color = '#FF000000'> I want to inform users of this Service that these third parties have access to their Personal Information. The reason is to perform the tasks assigned to them on our behalf. However, they are obligated not to disclose or use the information for any other purpose. </font> </p>\n" +
                            "\n" +
                            "        <h2> <font color = '#FF000000'> Security </font> </h2>\n" +
                            "    <p> <font color = '#FF000000'>I value your trust in providing us your Personal Information, thus we are striving to use commercially acceptable means of protecting it. But remember that no method of transmission over the internet, or method of electronic storage is 100% secure and reliable, and I cannot guarantee its absolute security. </font> </p>\n" +
                            "\n" +
                            "   <h2> <font color = '#FF000000'> Links to Other Sites </font> </h2>\n" +
                            "    <p> <font color = '#FF000000'> This Service may contain links to other sites. If you click on a third-party link, you will be directed to that site. Note that these external sites are not operated by me. Therefore, I strongly advise you to review the Privacy Policy of these websites. I have no control over and assume no responsibility for the content, privacy policies, or practices of any third-party sites or services. </font> </p>\n" +
                            "\n" +
                            "   <h2> <font color = '#FF000000'> Children’s Privacy </font> </h2>\n" +
                            "   <p> <font color = '#FF000000'> These Services do not address anyone under the age of 13. I do not knowingly collect personally identifiable information from children under 13 years of age. In the case I discover that a child under 13 has provided me with personal information, I immediately delete this from our servers. If you are a parent or guardian and you are aware that your child has provided us with personal information, please contact me so that I will be able to do the necessary actions. </font> </p>\n" +
                            "\n" +
                            "   <h2> <font color = '#FF000000'> Changes to This Privacy Policy </font> </h2>\n" +
                            "   <p> <font color = '#FF000000'> I may update our Privacy Policy from time to time. Thus, you are advised to review this page periodically for any changes. I will notify you of any changes by posting the new Privacy Policy on this page.\n" +
                            "This policy is effective as of 2023-09-15 </font> </p>\n" +
                            "\n" +
                            "   <h2> <font color = '#FF000000'> Contact Us </font> </h2>\n" +
                            "                        <p> <font color = '#FF000000'> If you have any questions or suggestions about my Privacy Policy, do not hesitate to contact us. </font> </p>\n",
                Html.FROM_HTML_MODE_COMPACT));
        // Without LinkMovementMethod, the URL spans from fromHtml are drawn as links but taps do
        // nothing. With it, tapping a link opens its address through an ACTION_VIEW intent.
        textPolicy.setMovementMethod(LinkMovementMethod.getInstance());
    }
}
