/*
 * Shows a home screen of five cards with bold titles, and each card opens a different screen when
 * tapped. Cards one and five check the network at tap time and show an alert instead when offline.
 * Cards three and four swap fragments with no check. Card two starts an activity through an
 * Intent. Every fragment swap goes through gotonextFragemnt, which replaces the host's container
 * and keeps the home screen on the back stack.
 */
package com.BelreTix.admin.MIBM;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ProgressBar;
import android.widget.TextView;

import java.util.HashMap;

public class homePageCardLayout extends Fragment {

	CardView card_view1,card_view2,card_view3,card_view4,card_view5;
    String strCardMainttext1st,strCardMainttext2nd,strCardMainttext3rd,strCardMainttext4th,strCardMainttext5th;
    String strCardsubtext1st,strCardsubtext2nd,strCardsubtext3rd,strCardsubtext4th,strCardsubtext5th;
    String Strminitextcard1,Strminitextcard2,Strminitextcard3,Strminitextcard4,Strminitextcard5;
    TextView CardMainttext1st,CardMainttext2nd,CardMainttext3rd,CardMainttext4th,CardMainttext5th,Cardsubtext1st,Cardsubtext2nd,Cardsubtext3rd,Cardsubtext4th,Cardsubtext5th,minitextcard1,minitextcard2,minitextcard3,minitextcard4,minitextcard5;
	
    String ActionBarTag = "";
	ProgressBar progress;
	String strUrl;
	WebView webView;
	ProgressDialog progDailog;

	CommonCode commonCode = new CommonCode();
	IsConnectivity connectivity;

	SessionManagement sessionManagement;
	private RecyclerView mRecyclerView;
	URLLinks url = new URLLinks();
	String allaboutmelink = url.allaboutmelink;

	private StaggeredGridLayoutManager mStaggeredLayoutManager;

	HashMap<String, String> user = new HashMap<String, String>();
	String UserId = "", InstituteId = "", struserType = "", DisplayName = "",	strDesignation = "", strYear = "", SessionId = "";
	int count = 0;

	@Nullable
	@Override
	public View onCreateView(LayoutInflater inflater,
			@Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

		// attachToRoot is false because the fragment manager attaches the returned view to the
		// container itself.
		View rooView = inflater.inflate(R.layout.home_page_card_layout,	container, false);
		sessionManagement = new SessionManagement(getActivity());
		user = sessionManagement.getUserDetails();
		UserId = user.get("USERID");
		InstituteId = user.get("INSTITUTE");
		struserType = user.get("USERTYPE");
		DisplayName = user.get("DISPLAYNAME");
		strDesignation = user.get("DESIGNATION");
		strYear = user.get("YEAR");
		SessionId = user.get("SESSIONID");

		connectivity = new IsConnectivity(getActivity());
		((MainActivity) getActivity()).setTitle(getResources().getString(R.string.appname));
       
		card_view1=(CardView)rooView.findViewById(R.id.card_view1);
		card_view2=(CardView)rooView.findViewById(R.id.card_view2);
		card_view3=(CardView)rooView.findViewById(R.id.card_view3);
		card_view4=(CardView)rooView.findViewById(R.id.card_view4);
		card_view5=(CardView)rooView.findViewById(R.id.card_view5);
		
		CardMainttext1st=(TextView)rooView.findViewById(R.id.CardMainttext1st);
		CardMainttext2nd=(TextView)rooView.findViewById(R.id.CardMainttext2nd);
		CardMainttext3rd=(TextView)rooView.findViewById(R.id.CardMainttext3rd);
		CardMainttext4th=(TextView)rooView.findViewById(R.id.CardMainttext4th);
		CardMainttext5th=(TextView)rooView.findViewById(R.id.CardMainttext5th);
	   
		// The titles are wrapped in <b> tags and passed through Html.fromHtml, so they render bold
		// without a styled layout.
		strCardMainttext1st="<b>" + "Admission Process" + "</b>";
		strCardMainttext2nd="<b>" + "About the Institute" + "</b>";
		strCardMainttext3rd="<b>" + "Courses Offered" + "</b>";
		strCardMainttext4th="<b>" + "Instructions and FAQs" + "</b>";
		strCardMainttext5th="<b>" + "Visit our Website" + "</b>";
		
		CardMainttext1st.setText(Html.fromHtml(strCardMainttext1st));
		CardMainttext2nd.setText(Html.fromHtml(strCardMainttext2nd));
		CardMainttext3rd.setText(Html.fromHtml(strCardMainttext3rd));
		CardMainttext4th.setText(Html.fromHtml(strCardMainttext4th));
		CardMainttext5th.setText(Html.fromHtml(strCardMainttext5th));
		
		card_view1.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// A new IsConnectivity is created on each tap, so the check reflects the network
				// at the moment of the tap rather than when the view was built.
				connectivity = new IsConnectivity(getActivity());
				if (connectivity.hasNetwork()) {
					Fragment fragment = new AdmissionFormFragment();
					gotonextFragemnt(fragment);
				} else {
					AlertDialog.Builder alertDialog;
					// From Lollipop on, the R.style.alert theme is applied; older versions get the
					// builder's default theme.
					if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
						alertDialog = new AlertDialog.Builder(getActivity(),R.style.alert);
					} else {
						alertDialog = new AlertDialog.Builder(getActivity());
					}
					alertDialog.setTitle("NO internet");
					alertDialog.setMessage("Please check your internet connection");
					alertDialog.setNegativeButton("Ok",new DialogInterface.OnClickListener() {
								public void onClick(DialogInterface dialog,int which) {
									dialog.dismiss();
								}
							});
					alertDialog.create();
					alertDialog.show();
				}
			}
		});
		card_view2.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// startActivity requires AboutInstituteFragment to be an Activity declared in the
				// manifest, despite its name.
				Intent intent=new Intent(getContext(), AboutInstituteFragment.class);
				startActivity(intent);
			}
		});
		card_view3.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// Unlike cards one and five, this card and card four open their fragment without a
				// network check.
				Fragment fragment = new CourceOfferedFragment();
				gotonextFragemnt(fragment);
			}
		});
		card_view4.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				Fragment fragment = new InstructionFAQsFragment();
				gotonextFragemnt(fragment);
			}
		});
		card_view5.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				
				// This repeats card one's check and alert, so a change to the offline message must
				// be made in both places.
				connectivity = new IsConnectivity(getActivity());
				if (connectivity.hasNetwork()) {
					Fragment fragment = new VisiteWebsite();
					gotonextFragemnt(fragment);
				} else {
					AlertDialog.Builder alertDialog;
					if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
						alertDialog = new AlertDialog.Builder(getActivity(),R.style.alert);
					} else {
						alertDialog = new AlertDialog.Builder(getActivity());
					}
					alertDialog.setTitle("NO internet");
					alertDialog.setMessage("Please check your internet connection");
					alertDialog.setNegativeButton("Ok",new DialogInterface.OnClickListener() {
								public void onClick(DialogInterface dialog,int which) {
									dialog.dismiss();
								}
							});
					alertDialog.create();
					alertDialog.show();
				}
				
			}
		});

		return rooView;
	}

	/**
	 * Replaces whatever is in R.id.container1, which must exist in the host activity's layout.
	 * addToBackStack lets Back return to the cards, and commit applies the change asynchronously.
	 */
	public void gotonextFragemnt(Fragment fragment) {
		FragmentManager fragmentManager = getFragmentManager();
		FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
		fragmentTransaction.replace(R.id.container1, fragment);
		fragmentTransaction.addToBackStack(null);
		fragmentTransaction.commit();
	}

}
