/*
 * Shows a list of campus option cards, each built from an image, a title and a second text
 * resource taken at the same position in three parallel arrays. Tapping a card hands its title to
 * a switch that either opens a new fragment in the shared container or shows an alert or a toast.
 * Fragment swaps go through the supplied FragmentManager and are pushed on the back stack, so Back
 * returns to this list.
 */
package com.BelreTix.admin.MIBM;

import android.content.Context;
import android.os.Build;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

public  class  kothrudcampusadapter extends RecyclerView.Adapter<kothrudcampusadapter.CustomViewHolder> {

    /**
     * The list length comes from this array, so texttarray and kothruddata must hold at least as
     * many entries, or binding throws ArrayIndexOutOfBoundsException.
     */
    int[] imagarray;
    private final Context context;
    private final int[] kothruddata;
    private final String[] texttarray;
    private final FragmentManager fragmentManager;
    CommonCode commonCode;


    public kothrudcampusadapter(Context context, int[] imagearray, String[] texttarray, FragmentManager fragmentManager, int[] kothruddata) {
        this.context = context;
        this.imagarray = imagearray;
        this.kothruddata=kothruddata;
        this.fragmentManager = fragmentManager;
        this.commonCode = new CommonCode();
        this.texttarray = texttarray;
    }

    @Override
    public CustomViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(context)
                .inflate(R.layout.campusselection, parent, false);
        CustomViewHolder viewHolder = new CustomViewHolder(itemView);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(CustomViewHolder holder, final int position) {
        holder.imageView.setImageResource(imagarray[position]);
        // The ripple background is set only above KitKat, so older devices show the plain image.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.KITKAT) {
            holder.imageView.setBackgroundResource(R.drawable.ripple_effect);
        }
        holder.textView.setText(texttarray[position]);
        // The int goes to setText(int), which treats it as a string resource ID, not as a number
        // to print.
        holder.textView1.setText(kothruddata[position]);
        holder.cardview.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The action depends on the card's title text, not on its position, so the titles
                // must match the case labels exactly.
                performoperation(texttarray[position]);
            }
        });
    }

    /**
     * Any title without a case label falls through to a short "nothing" toast.
     */
    private void performoperation(String s) {
        switch (s) {
            case "Courses Offered":
                Fragment fragment = new CourceOfferedFragment();
                gotonextFragemnt(fragment);
                break;
            case "Admission Process":
                commonCode.showAlertDialog(context, "clicked", "Kothrud Campus");
                break;
            case "Visit Website":
                commonCode.showAlertDialog(context, "clicked", "Loni Kalbhor Campus");
                break;
            case "Instructions and FAQ's":
                Fragment fragment1=new InstructionFAQsFragment();
                gotonextFragemnt(fragment1);
                break;

            default:
                Toast.makeText(context, "nothing ", Toast.LENGTH_SHORT).show();
        }
    }
    @Override
    public int getItemCount() {
        return imagarray.length;
    }

    class CustomViewHolder extends RecyclerView.ViewHolder{
        protected TextView textView,textView1;
        protected ImageView imageView;
        protected CardView cardview;
        public CustomViewHolder(View view) {
            super(view);
            this.cardview = (CardView) view.findViewById(R.id.cardview);
            this.textView1 = (TextView) view.findViewById(R.id.textview1);
            this.imageView = (ImageView) view.findViewById(R.id.imageView);
            this.textView = (TextView) view.findViewById(R.id.textview);
        }
    }

    /**
     * Replaces whatever sits in container1 and adds the change to the back stack, so Back restores
     * the previous screen.
     */
    public void gotonextFragemnt(Fragment fragment) {

        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        fragmentTransaction.replace(R.id.container1, fragment);
        fragmentTransaction.addToBackStack(null);
        int fragment_count = fragmentManager.getBackStackEntryCount();
        fragmentTransaction.commit();
    }
}
