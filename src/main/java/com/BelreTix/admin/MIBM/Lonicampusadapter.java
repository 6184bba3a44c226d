/*
 * Shows campus-selection cards in a RecyclerView from three parallel arrays: image resources,
 * labels, and string resource ids for a second line of text. Tapping anywhere on a card dispatches
 * on its label. Two labels swap a fragment into container1 with a back-stack entry, two show a
 * dialog through CommonCode, and any other label shows a toast.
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

public class Lonicampusadapter extends RecyclerView.Adapter<Lonicampusadapter.CustomViewHolder> {
    private final Context context;
    private final FragmentManager fragmentManager;
    int[] imagarray;
    CommonCode commonCode;
    private final String[] texttarray;
    /**
     * Each entry is passed to TextView.setText(int), which treats it as a string resource id, so
     * these must be R.string values rather than numbers to display.
     */
    private final int[] lonidata;
   public Lonicampusadapter(Context context, int[] imagearray, String[] texttarray, FragmentManager fragmentManager,int[] lonidata) {
        this.context = context;
        this.imagarray = imagearray;
        this.lonidata=lonidata;
        this.fragmentManager=fragmentManager;
        commonCode=new CommonCode();
          this.texttarray=texttarray;
    }

    @Override
    public CustomViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.campusselection,parent, false);
        CustomViewHolder viewHolder=new CustomViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(CustomViewHolder holder, final int position) {
        holder.imageView.setImageResource(imagarray[position]);
        // The ripple background is applied only above KitKat; older devices keep the plain image.
        if(Build.VERSION.SDK_INT>Build.VERSION_CODES.KITKAT)
        {
            holder.imageView.setBackgroundResource(R.drawable.ripple_effect);
        }
        holder.textView.setText(texttarray[position]);
        holder.textView1.setText(lonidata[position]);

        // Unlike the home adapter, the whole card takes the click here rather than only the image.
        holder.cardview.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                performoperation(texttarray[position]);
            }
        });
    }

    /**
     * Labels must match a case exactly. For example, "Courses Offered" opens
     * CourceOfferedFragment, while "Admission Process" only shows a dialog naming a campus and
     * changes no screen.
     */
    private void performoperation(String s) {
        switch (s)
        {
            case "Courses Offered":
                Fragment fragment=new CourceOfferedFragment();
                gotonextFragemnt(fragment);
                break;

            case "Instructions and FAQ's":
                Fragment fragment1=new InstructionFAQsFragment();
                gotonextFragemnt(fragment1);
                break;
            case "Admission Process":
                commonCode.showAlertDialog(context,"clicked","Kothrud Campus");
                break;
            case "Visit Website":
                commonCode.showAlertDialog(context,"clicked","Loni Kalbhor Campus");
                break;
            default:Toast.makeText(context,"nothing ",Toast.LENGTH_SHORT).show();
        }

    }

    @Override
    public int getItemCount() {
        // The count comes from the image array, so texttarray and lonidata must be at least as
        // long.
        return imagarray.length;
    }

    class CustomViewHolder extends RecyclerView.ViewHolder {
        protected CardView cardview;
        protected  ImageView imageView;
        protected  TextView textView,textView1;
        public CustomViewHolder(View view) {
            super(view);
            this.cardview= (CardView) view.findViewById(R.id.cardview);
            this.imageView= (ImageView) view.findViewById(R.id.imageView);
            this.textView1= (TextView) view.findViewById(R.id.textview1);
            this.textView= (TextView) view.findViewById(R.id.textview);

        }
    }
    /**
     * Replaces container1's fragment and records the change on the back stack, so Back returns to
     * the campus list; unlike the home adapter's version, it passes no arguments.
     */
    public void gotonextFragemnt(Fragment fragment) {
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();

        fragmentTransaction.replace(R.id.container1, fragment);
        fragmentTransaction.addToBackStack(null);
        fragmentTransaction.commit();
    }
}
