/*
 * Supplies a list widget with ten level rows, building each row from scratch on every getView
 * call: a bold, right-aligned label plus a square hole image inside a padded container. The
 * constructor reads the display metrics once from the hosting Activity. getView sizes every row,
 * padding and image from those pixel dimensions, so rows scale with the screen. getView picks one
 * of two styles by platform level: rounded gradient backgrounds from Jelly Bean on, flat colours
 * before it.
 */
package com.dalvedor.untangleme;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.GradientDrawable.Orientation;
import android.os.Build;
import android.text.Html;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

public class LevelsAdapter extends BaseAdapter {
    private Context mContext;

    private DisplayMetrics displaymetrics;
    
    private int textDim;
    


    // El texto a mostrar controlado por el adaptador
    private CharSequence[] mText = {
    		"Level 1",
        	"Level 2",
        	"Level 3",
        	"Level 4",
        	"Level 5",
        	"Level 6",
        	"Level 7",
        	"Level 8",
        	"Level 9",
        	"Level 10"
    };

    
    /**
     * The context must be an Activity, because its window manager fills displaymetrics; any other
     * Context fails this cast.
     */
    public LevelsAdapter(Context c, int textDim) {
        mContext = c;
        this.textDim = textDim;
        displaymetrics = new DisplayMetrics();

		//Check the screen resolution
		((Activity) c).getWindowManager().getDefaultDisplay().getMetrics(displaymetrics);        
    }



    /**
     * The row count follows mText, so adding a label adds a row.
     */
    public int getCount() {
        return mText.length;
    }

    /**
     * No item and a fixed id are returned, so callers can identify rows only by position.
     */
    public Object getItem(int position) {
        return null;
    }

    public long getItemId(int position) {
        return 0;
    }


    // devuelve la vista de un nivel
    @SuppressLint("NewApi")
	public View getView(int position, View convertView, ViewGroup parent) {

    	RelativeLayout itemLayout, rootLayout;
	    
	    ImageView item;
	    TextView text;
	    RelativeLayout.LayoutParams layoutParams;
    	// setBackground exists only from Jelly Bean, so it is confined to this branch and the
    	// method suppresses the NewApi lint check.
    	if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN){  


    		itemLayout = new RelativeLayout(mContext);
	
	    	rootLayout = new RelativeLayout(mContext);
	    	
	    	//set radius corners RelativeLayout  	
	    	GradientDrawable gdDefault = new GradientDrawable();
	    	    gdDefault.setColor(Color.argb(150, 255,250, 102));
	    	    // The corner radius is a hundredth of the screen height and the stroke is half
	    	    // that, using integer division. For example, a height of 1280 gives 12 and 6.
	    	    gdDefault.setCornerRadius(HomePageActivity.SCREEN_HEIGHT/100);
	    	    gdDefault.setStroke(HomePageActivity.SCREEN_HEIGHT/200,Color.WHITE);
	    	
	    	rootLayout.setBackground(gdDefault);
	    	// Padding is a two-hundredth of the screen width, so a 720 px width gives 3 px per
	    	// side.
	    	rootLayout.setPadding(displaymetrics.widthPixels/200,displaymetrics.widthPixels/200,displaymetrics.widthPixels/200,displaymetrics.widthPixels/200);
	    	 	
	    		    	
	    	item = new ImageView(mContext);
	       
	    	text = new TextView(mContext);
	        text.setGravity(Gravity.RIGHT);

	        // Row height is a ninth of the screen height, so 1280 gives 142 px; the image uses the
	        // same value for its square side.
	        text.setHeight(displaymetrics.heightPixels/9);
	        text.setPadding(displaymetrics.widthPixels/100, displaymetrics.widthPixels/100, displaymetrics.widthPixels/100,displaymetrics.widthPixels/100);
	        text.setTextSize(textDim);
	        // A 720 px width divided by 2.2 is 327.27, which is truncated to 327 px.
	        text.setWidth((int) (displaymetrics.widthPixels/2.2));
	        
	        GradientDrawable shape = new GradientDrawable(Orientation.TOP_BOTTOM,new int[] {Color.WHITE,-1997279060});
	        text.setBackground(shape);
	    	
	    	// Adjusts the layout
	        layoutParams = new RelativeLayout.LayoutParams (displaymetrics.heightPixels/9,   displaymetrics.heightPixels/9   );
	        item.setPadding(displaymetrics.widthPixels/120, displaymetrics.widthPixels/120, displaymetrics.widthPixels/120, displaymetrics.widthPixels/120);
	        item.setLayoutParams(layoutParams);
	        
	        item.setImageResource(R.drawable.holeblue);
	      	item.setAdjustViewBounds(true);
	     	
	     	
	     	// position indexes mText directly, so it must lie between 0 and mText.length - 1; the
	     	// b tags render the label bold.
	     	text.setText(Html.fromHtml("<b>" + mText[position] + "</b>"));
	     	
	     	text.setTextColor(Color.DKGRAY);
	     	
	     	itemLayout.addView(text);
	       
	        // With no layout rules, both children sit at the top-left corner, and the image, added
	        // second, is drawn over the text.
	        itemLayout.addView(item);
	        rootLayout.addView(itemLayout);
	        
	        
    	}else{
    		
    		
	    	
    		itemLayout = new RelativeLayout(mContext);
    		
	    	rootLayout = new RelativeLayout(mContext);
	    	rootLayout.setBackgroundColor(Color.argb(255, 255,255, 255));
	    	rootLayout.setPadding(displaymetrics.widthPixels/200,displaymetrics.widthPixels/200,displaymetrics.widthPixels/200,displaymetrics.widthPixels/200);
	    	 	
	    	
	    	    
	    	item = new ImageView(mContext);
	       
	    	text = new TextView(mContext);
	        text.setGravity(Gravity.RIGHT);

	        // Older devices use an eighth of the screen height for the row.
	        text.setHeight(displaymetrics.heightPixels/8);
	        text.setPadding(displaymetrics.widthPixels/100, displaymetrics.widthPixels/100, displaymetrics.widthPixels/100,displaymetrics.widthPixels/100);
	        text.setTextSize(textDim);
	        text.setWidth((int) (displaymetrics.widthPixels/2.2));
	        
	        text.setBackgroundColor(Color.argb(180, 255,250, 102));
	        
	    	
	        
	     	text.setText(Html.fromHtml("<b>" + mText[position] + "</b>"));
	     	
	     	text.setTextColor(Color.DKGRAY);
	     	
        
	        itemLayout.addView(text);
	       
	        itemLayout.addView(item);
	        rootLayout.addView(itemLayout);
	        

    	}
    
	    // convertView is never reused, so each call allocates a fresh view tree.
	    return rootLayout;
    }


 


}
