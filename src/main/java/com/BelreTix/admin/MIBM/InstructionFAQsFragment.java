/*
 * Builds the instructions and FAQs screen and sets the host activity's title, which requires the
 * host to be MainActivity. Two tappable text lines each open EligibilityWebview in container1,
 * passing a page address under the key "weburl". Two answer views from the layout get link
 * handling so embedded links respond to taps. A table of entrance examination centres is then
 * built in code and appended to the layout's tablelayout. First comes a bordered block with a
 * title row and a subtitle row, then a four-column grid filled from a two-dimensional string
 * array.
 */
package com.BelreTix.admin.MIBM;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.text.Html;
import android.text.method.LinkMovementMethod;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import java.util.HashMap;

public class InstructionFAQsFragment extends Fragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        View rootView = inflater.inflate(R.layout.instruction_faqs, container,
                false);

        ((MainActivity) getActivity()).setTitle("Instructions and FAQs");
        // LinkMovementMethod makes link spans in this view respond to taps. The text set here
        // contains no tags, so navigation comes from the click listener below.
        final TextView lick = (TextView) rootView.findViewById(R.id.text_hyper_link);
        lick.setClickable(true);
        lick.setMovementMethod(LinkMovementMethod.getInstance());
        String text = "(For B.Tech Marine Engineering Medical Requirement Click Here )";
        lick.setText(Html.fromHtml(text));

        final TextView lick2 = (TextView) rootView.findViewById(R.id.text_hyper_link2);
        lick2.setClickable(true);
        lick2.setMovementMethod(LinkMovementMethod.getInstance());
        String text2 = "(For B.Sc. Nautical Science Medical Requirement Click Here )";
        lick2.setText(Html.fromHtml(text2));

        // Opens EligibilityWebview in container1 with the page under "weburl" and adds the change
        // to the back stack, so Back returns to this screen.
        lick.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Fragment fragment = new EligibilityWebview();
                FragmentManager fragmentManager = getFragmentManager();
                FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
                Bundle bundle = new Bundle();
                bundle.putString("weburl", "http://www.institute-portal.example/misc/eligibility.html");
                fragment.setArguments(bundle);
                fragmentTransaction.replace(R.id.container1, fragment);
                fragmentTransaction.addToBackStack(null);
                fragmentTransaction.commit();
            }
        });

        // Same navigation as the first link; only the page address passed under "weburl" differs.
        lick2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Fragment fragment = new EligibilityWebview();
                FragmentManager fragmentManager = getFragmentManager();
                FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
                Bundle bundle = new Bundle();
                bundle.putString("weburl", "http://www.institute-portal.example/misc/eligibility2.html");
                fragment.setArguments(bundle);
                fragmentTransaction.replace(R.id.container1, fragment);
                fragmentTransaction.addToBackStack(null);
                fragmentTransaction.commit();
            }
        });


        // The answer texts come from the layout, and this movement method is what makes any links
        // inside them clickable.
        TextView ans11 = (TextView) rootView.findViewById(R.id.ans11);
        ans11.setMovementMethod(LinkMovementMethod.getInstance());

        TextView ans22 = (TextView) rootView.findViewById(R.id.ans22);
        ans22.setMovementMethod(LinkMovementMethod.getInstance());

        TextView view = (TextView) rootView.findViewById(R.id.ans111);

        HashMap<String, String> hash = new HashMap<String, String>();
        TableLayout tablelayout = (TableLayout) rootView.findViewById(R.id.tablelayout);
        // Row 0 is the header and uses bold tags that fromHtml renders. Each later row holds two
        // code-and-name pairs, so the 27 centres fit in 14 data rows. The last row is padded with
        // two empty strings so every row has exactly the four entries the inner loop reads.
        String arr[][] = {{"<b>Center Code</b>", "<b>Center Name</b>", "<b>Center Code</b>", "<b>Center Name</b>"}
                , {"1", "AHMEDABAD","15","JABALPUR"}
                , {"2", "AMRITSAR","16","JAIPUR"}
                , {"3", "BENGALURU","17","KOLKATA"}
                , {"4", "BHOPAL","18","LUCKNOW"}
                , {"5", "BHUBANESWAR","19","MUMBAI"}
                , {"6", "CHANDIGARH","20","NAGPUR"}
                , {"7", "CHENNAI","21","NASHIK"}
                , {"8", "DEHRADUN","22","PANAJI"}
                , {"9", "DELHI","23","PATNA"}
                , {"10", "ERNAKULUM","24","PUNE"}
                , {"11", "GORAKHPUR","25","RAIPUR"}
                , {"12", "GUWAHATI","26","RANCHI"}
                , {"13", "HYDERABAD","27","VARANASI"}
                , {"14", "INDORE", "",""}};
        // Holds only the title and subtitle rows; the border drawable set on it below frames both
        // rows together.
        TableLayout tableLayout1 = new TableLayout(getActivity());
        tableLayout1.setLayoutParams(new TableLayout.LayoutParams(TableLayout.LayoutParams.MATCH_PARENT, TableLayout.LayoutParams.MATCH_PARENT));
        //Declare a new row


        TableRow headerRow = new TableRow(getActivity());
        // Centres the single title cell horizontally within the row.
        headerRow.setGravity(Gravity.CENTER_HORIZONTAL);
        LinearLayout linearLayout = new LinearLayout(getActivity());


        String manetdata = "<b>MANET \"CET (MIT-NAT)-2017\"</b>";
        TextView textView1 = new TextView(getActivity());
        textView1.setText(Html.fromHtml(manetdata));
        textView1.setGravity(Gravity.CENTER);
        // setTextSize takes scaled pixels, so the title follows the user's font-size setting; the
        // subtitle below uses 16 for a smaller heading.
        textView1.setTextSize(20);
        headerRow.addView(textView1);
        tableLayout1.addView(headerRow);

        TableRow subHeaderRow = new TableRow(getActivity());

        String manetdata2 = "<b>Entrance Examination Center</b>";
        TextView textView2 = new TextView(getActivity());
        textView2.setText(Html.fromHtml(manetdata2));
        textView2.setGravity(Gravity.CENTER);
        textView2.setTextSize(16);
        subHeaderRow.addView(textView2);
        subHeaderRow.setGravity(Gravity.CENTER_HORIZONTAL);
        tableLayout1.setBackgroundResource(R.drawable.border);
        tableLayout1.addView(subHeaderRow);
        // The title block is added to tablelayout before the grid, which puts it above the centre
        // list.
        tablelayout.addView(tableLayout1);

        TableLayout tableLayout2 = new TableLayout(getActivity());
        // Builds one TableRow per array entry: 15 rows in all, the header plus 14 data rows.
        for (int i = 0; i < arr.length; i++) {

            //Create a new row to be added.
            TableRow tableRow = new TableRow(getActivity());
            // The fixed bound of 4 relies on every row of arr having four entries; a shorter row
            // would throw ArrayIndexOutOfBoundsException.
            for (int j = 0; j < 4; j++) {
                //Create a new text view.
                String data = arr[i][j] + "\t";
                TextView textView = new TextView(getActivity());
                //Set the layout parameters for the text view.
                textView.setLayoutParams(new TableRow.LayoutParams(TableRow.LayoutParams.MATCH_PARENT, TableRow.LayoutParams.WRAP_CONTENT));
                textView.setGravity(Gravity.CENTER);

                // Every cell goes through fromHtml, which is how the header row's bold tags
                // render. The padded empty cells in the last row still get a bordered TextView,
                // keeping the grid rectangular.
                textView.setText(Html.fromHtml(data));
                textView.setBackgroundResource(R.drawable.border);
                // Padding values are raw pixels, so the spacing does not scale with screen
                // density.
                textView.setPadding(30, 4, 30, 4);
                //Add the TextView to the current row.
                tableRow.addView(textView, j);
            }

            //Add the TableRow to the TableLayout
            tableLayout2.addView(tableRow);
        }
        // Appended after the title block, so the grid shows below it in tablelayout.
        tablelayout.addView(tableLayout2);
        return rootView;
    }
}
