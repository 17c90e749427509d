package com.app.devicepedia;

import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.Context;
import android.content.Intent;
import android.location.Address;
import android.location.Geocoder;
import android.os.AsyncTask;
import android.widget.RemoteViews;

import java.io.IOException;
import java.util.List;
import java.util.Locale;

/**
 * Home-screen widget that shows the current street address. Tapping it opens
 * ViewPagerStyle1Activity.
 */
public class Widget1 extends AppWidgetProvider{
	 @Override
	   public void onUpdate(Context context, AppWidgetManager appWidgetManager,int[] appWidgetIds) {
		   new load(context,appWidgetManager, appWidgetIds).execute();	 
	 }
	   
	/**
	 * The street address at a location, from Geocoder, or the message to show when there is none
	 * or the lookup fails. The Location tab shows the same text.
	 */
	static String getAddress(Context context, double latitude, double longitude) {
		Geocoder geocoder = new Geocoder(context, Locale.ENGLISH);
		String txt ;
		try {
			// Asks for at most one match. The lookup throws IOException when no
			// geocoding result can be fetched.
			List<Address> addresses =geocoder.getFromLocation(latitude, longitude,1);
			if(addresses != null&&addresses.size()>0){
				Address returnedAddress=addresses.get(0);
				StringBuilder strReturnedAddress=new StringBuilder("");
				// The max index is inclusive, hence <=. Every line gets a trailing
				// newline, so two lines give "A\nB\n".
				for(int i=0;i<=returnedAddress.getMaxAddressLineIndex();i++){
					strReturnedAddress.append(returnedAddress.getAddressLine(i)).append("\n");	
				}
				txt = strReturnedAddress.toString();
			}else{
				txt = "Check Your Location Setting!";
			}
		} catch (IOException e) {
			e.printStackTrace();
			txt = "Canont get Address!";
		}
		return txt;
	}

	 /**
	  * doInBackground finds the location and looks its address up off the main thread, and
	  * onPostExecute, which AsyncTask calls on the main thread, shows it.
	  */
	 private class load extends AsyncTask<Void,Void,String>{
		 	Context mContext;
		  	AppWidgetManager mAppWidgetManager;
		  	int[] mAppWidgetIds;
		  	
		public load(Context context, AppWidgetManager appWidgetManager,int[] appWidgetIds) {
			this.mContext = context;
			this.mAppWidgetManager = appWidgetManager;
			this.mAppWidgetIds = appWidgetIds;
		}

		@Override
		protected String doInBackground(Void... params) {
				GPSTracker gps = new GPSTracker(mContext);
				double latitude =gps.getLatitude();  
				double longitude =gps.getLongitude(); 
				// With no location available there is no text, and the widget is not updated at
				// all: neither the text nor the click handler is set.
				if(gps.canGetLocation()){
					return getAddress(mContext, latitude, longitude);
				}
				return null;
		}
		
		 @Override
		 protected void onPostExecute(String txt) {
			 RemoteViews views = new RemoteViews(mContext.getPackageName(), R.layout.widget1);
				if(txt != null){
					views.setTextViewText(R.id.widget_t2, txt);
					  Intent intent = new Intent(mContext, ViewPagerStyle1Activity.class);    
					    PendingIntent pendingIntent = PendingIntent.getActivity(mContext, 0, intent, 0);
					        views.setOnClickPendingIntent(R.id.widget1, pendingIntent);
					        // The same RemoteViews is applied to every id in the batch.
					        mAppWidgetManager.updateAppWidget(mAppWidgetIds, views);
				}	    
		 }
	 }
}
