package com.app.devicepedia;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.text.format.Formatter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;

import com.amazon.device.ads.AdError;
import com.amazon.device.ads.AdLayout;
import com.amazon.device.ads.AdListener;
import com.amazon.device.ads.AdProperties;
import com.amazon.device.ads.AdRegistration;
import com.amazon.device.ads.AdTargetingOptions;
import com.google.ads.AdRequest;
import com.google.ads.AdSize;
import com.google.ads.AdView;

/**
 * Fragment listing the current Wi-Fi connection and DHCP details, with a Wi-Fi toggle, settings
 * shortcuts and a banner ad. The ad tries Amazon first and falls back to AdMob.
 */
public class Wifi extends Fragment  implements AdListener
{
	View av;
	
	private AdView admobAdView;
	private AdLayout amazonAdView;
	private ViewGroup adViewContainer;
	/**
	 * True while the Amazon view is in the container. The ad callbacks check it so each swap
	 * happens only once per direction.
	 */
	private boolean amazonAdEnabled = true;
	
  
  public static Fragment newInstance(Context context) 
  {
    Wifi f = new Wifi();
    return f;
  }
    		   		
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,Bundle savedInstanceState) 
    {
        // onChange looks its views up in av, so the layout must be inflated first.
        av = inflater.inflate(R.layout.wifi,null);
        onChange();
        
        AdRegistration.setAppKey("YOUR_AMAZON_APP_KEY");
		// A view made again, as in the pager, replaces the ad views of the last one.
		if (amazonAdView != null) 
		{
			amazonAdView.destroy();
			admobAdView.destroy();
		}
		amazonAdView = new AdLayout(getActivity());
		amazonAdView.setListener(this);
		
		admobAdView = new AdView(getActivity(),AdSize.SMART_BANNER, "YOUR_ADMOB_PUBLISHER_ID");
		
		adViewContainer = (ViewGroup) av.findViewById(R.id.ad_view);
		amazonAdEnabled = true;
		// Only the Amazon view is attached and loaded here. AdMob is added only after an Amazon
		// failure.
		adViewContainer.addView(amazonAdView);
		amazonAdView.loadAd(new AdTargetingOptions());
		
        return av;
    }
    
    @Override
	public void onDestroy() 
	{
		if (admobAdView != null) 
		{
			admobAdView.removeAllViews();
			admobAdView.destroy();
		}
	
		if (amazonAdView != null) 
		{
			amazonAdView.removeAllViews();
			amazonAdView.destroy();
		}
		super.onDestroy();
	}
    
    public void onChange()
    {
    	 // Needs the fragment to be attached, since getActivity supplies the service.
    	 final WifiManager wifi = (WifiManager)getActivity().getSystemService(Context.WIFI_SERVICE);
    		
    	 IntentFilter iFilter = new IntentFilter ();
    	    iFilter.addAction(WifiManager.SUPPLICANT_CONNECTION_CHANGE_ACTION);
    	    
    	    String na= wifi.getConnectionInfo().getSSID();
   		    TextView name=(TextView)av.findViewById(R.id.wifi1);
   		    // The platform reports "<unknown ssid>" when no network is connected or the name is
   		    // hidden.
   		    if (na != null && !"<unknown ssid>".equals(na)) 
		    {
		    	name.setText(na);
		    }
   		else
   			{
   				name.setText("Not Connectd");
   				name.setTextColor(Color.parseColor("#FF0000"));
   			}
   		    String ip= wifi.getConnectionInfo().getMacAddress();
   		    TextView ipp=(TextView)av.findViewById(R.id.mac1);
   		    ipp.setText(ip);
   		    
   		    int si= wifi.getConnectionInfo().getLinkSpeed();
   		    TextView s=(TextView)av.findViewById(R.id.sig1);
   		    // getLinkSpeed returns LINK_SPEED_UNKNOWN when the speed is unknown, which is shown as 0Mb.
   		    if(si==WifiInfo.LINK_SPEED_UNKNOWN){
   		    	s.setText("0Mb");
   		    }
   		    else{
   		    	s.setText(String.valueOf(si + "Mb"));
   		    }
   		    
   		    WifiInfo wifiInfo = wifi.getConnectionInfo();
   		    int rssi =  wifiInfo.getRssi();
   		    // With 10 levels the result is 0..9, so the display tops out at 90%. For example,
   		    // level 7 gives 0.7 * 100 = 70%.
   		    int level = WifiManager.calculateSignalLevel(rssi, 10);
   		    double d = ((double)level/(double)10);
   		    double w =d*100;
			    int i =(int)w; 
			    
   		    TextView ss=(TextView)av.findViewById(R.id.sigg1);
   		    ss.setText(String.valueOf(i)+"%");
   		    
   		   final  CheckBox wi = (CheckBox)av.findViewById(R.id.switch1);
    
   		    // The listener is set before setChecked below, so that call also fires it. The
   		    // isWifiEnabled checks make that first firing do nothing.
   		    wi.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {

				public void onCheckedChanged(CompoundButton buttonView,boolean isChecked) {
					if(isChecked && !wifi.isWifiEnabled()){
						wifi.setWifiEnabled(true);
				        }
					else if(!isChecked && wifi.isWifiEnabled()){
						wifi.setWifiEnabled(false);
				        }			
				}      	
    });
    if (wifi.isWifiEnabled()) {
		wi.setChecked(true);
		}
	else 
		{
		wi.setChecked(false);
		}	       

    Button sew = (Button) av.findViewById(R.id.se);
    sew.setOnClickListener(new View.OnClickListener() {
		public void onClick(View arg0) {
 			Intent se = new Intent(android.provider.Settings.ACTION_WIFI_SETTINGS); 
 			startActivity(se);
 		}
    });
    
    Button se1 = (Button) av.findViewById(R.id.se2);
    se1.setOnClickListener(new View.OnClickListener() {
		public void onClick(View arg0) {
 			Intent se1 = new Intent("android.settings.WIFI_IP_SETTINGS"); 
 			startActivity(se1);
 		}
    });
    // formatIpAddress expects the address int in the byte order WifiManager stores it. A value of
    // 0 shows as 0.0.0.0.
    String ip11= Formatter.formatIpAddress(wifi.getConnectionInfo().getIpAddress());
    TextView textIp=(TextView)av.findViewById(R.id.ip1);
    textIp.setText(ip11);
    
    String gati= Formatter.formatIpAddress(wifi.getDhcpInfo().gateway);
    TextView gat =(TextView)av.findViewById(R.id.gat1);
    gat.setText(gati);
    
    String dnsi= Formatter.formatIpAddress(wifi.getDhcpInfo().dns1);
    TextView dns1 =(TextView)av.findViewById(R.id.dns1);
    dns1.setText(dnsi);
    
    String dns2i= Formatter.formatIpAddress(wifi.getDhcpInfo().dns2);
    TextView dns2 =(TextView)av.findViewById(R.id.dns2);
    dns2.setText(dns2i);
    
    int net =wifi.getDhcpInfo().netmask;
    String neti = Formatter.formatIpAddress(net);
    TextView netip =(TextView)av.findViewById(R.id.net1);
    netip.setText(neti);
    
    int ser =wifi.getDhcpInfo().serverAddress;
    String seri = Formatter.formatIpAddress(ser);
    TextView serip =(TextView)av.findViewById(R.id.ser1);
    serip.setText(seri);
    
    int du =wifi.getDhcpInfo().leaseDuration;
    TextView dur =(TextView)av.findViewById(R.id.du1);
    // leaseDuration is a count of seconds.
    dur.setText(String.valueOf(du + "Sec"));
    }

	public void onAdCollapsed(AdLayout arg0) 
	{
	}
	
	public void onAdExpanded(AdLayout arg0) 
	{
	}
	
	@Override
	public void onAdFailedToLoad(AdLayout view, AdError error) 
	{
		// The first Amazon failure swaps in the AdMob view. Every failure, including later ones,
		// requests a fresh AdMob ad.
		if (amazonAdEnabled)
		{
			amazonAdEnabled = false;
			adViewContainer.removeView(amazonAdView);
			adViewContainer.addView(admobAdView);
		}

		admobAdView.loadAd(new AdRequest());
	}
	
	public void onAdLoaded(AdLayout view, AdProperties adProperties) 
	{
		// A later Amazon success swaps the Amazon view back in place of AdMob.
		if (!amazonAdEnabled)
		{
			amazonAdEnabled = true;
			adViewContainer.removeView(admobAdView);
			adViewContainer.addView(amazonAdView);
		}
	}
}
