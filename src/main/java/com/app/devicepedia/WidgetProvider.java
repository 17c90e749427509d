/*
 * Shows the battery's health on a home-screen widget. onUpdate hands straight to load, which reads
 * the last battery broadcast and maps its health value to a label, a text colour and an icon. load
 * also makes a tap on the widget open ViewPagerStyle1Activity, and then pushes the finished views
 * to the widgets. All of this runs at once on the calling thread, with no background task.
 */
package com.app.devicepedia;

import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.BatteryManager;
import android.widget.RemoteViews;

public class WidgetProvider extends AppWidgetProvider{

	 @Override
	   public void onUpdate(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds) {
		 load( context, appWidgetManager, appWidgetIds);
	 }
	 
	 public  void load(Context context, AppWidgetManager appWidgetManager,int[] appWidgetIds) {
		 RemoteViews views = new RemoteViews(context.getPackageName(),R.layout.appwidget);
		 IntentFilter ifilter = new IntentFilter(Intent.ACTION_BATTERY_CHANGED);
		 // A null receiver registers nothing and only returns the current sticky
		 // ACTION_BATTERY_CHANGED intent, so nothing has to be unregistered later.
		 Intent batteryStatus = context.registerReceiver(null, ifilter);  
		 // If the extra is missing, the value 0 matches none of the cases below, so the widget
		 // shows Unknown.
		 int health = batteryStatus.getIntExtra(BatteryManager.EXTRA_HEALTH, 0);   
		 switch (health) {
		 case BatteryManager.BATTERY_HEALTH_GOOD:
			 views.setTextViewText(R.id.w_textView1, " Good");
			 views.setTextColor(R.id.w_textView1, context.getResources().getColor(R.color.green));   
			 views.setImageViewResource(R.id.w_imageView1,R.drawable.ho);
	       break;
	   case BatteryManager.BATTERY_HEALTH_OVERHEAT:
		   views.setTextViewText(R.id.w_textView1, " Overheat");
		   views.setImageViewResource(R.id.w_imageView1,R.drawable.he);
		   views.setTextColor(R.id.w_textView1, context.getResources().getColor(R.color.red));  
	       break;
	   case BatteryManager.BATTERY_HEALTH_OVER_VOLTAGE:
		   views.setTextViewText(R.id.w_textView1, " Over Voltage");
		   views.setTextColor(R.id.w_textView1, context.getResources().getColor(R.color.red));  
		   views.setImageViewResource(R.id.w_imageView1,R.drawable.hh);
	       break;
	   case BatteryManager.BATTERY_HEALTH_COLD:
		   views.setTextViewText(R.id.w_textView1, " Cold");
		   views.setImageViewResource(R.id.w_imageView1,R.drawable.hc);
		   views.setTextColor(R.id.w_textView1, context.getResources().getColor(R.color.skblue));
	       break;
	   // Any health value not listed above, such as DEAD, UNSPECIFIED_FAILURE or the fallback 0,
	   // gets the Unknown label, icon and colour.
	   default:
		   views.setTextViewText(R.id.w_textView1, " Unknown");
		   views.setImageViewResource(R.id.w_imageView1,R.drawable.hu);
		   views.setTextColor(R.id.w_textView1, context.getResources().getColor(R.color.d_blue));
	       break;
	}
		  
		  Intent intent = new Intent(context, ViewPagerStyle1Activity.class);    
		    PendingIntent pendingIntent = PendingIntent.getActivity(context, 0, intent, 0);

		        views.setOnClickPendingIntent(R.id.widget, pendingIntent);
		        // The one RemoteViews is applied to every id in appWidgetIds, so all instances of
		        // this widget show the same state.
		        appWidgetManager.updateAppWidget(appWidgetIds, views);
	  }
}
