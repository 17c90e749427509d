/*
 * Shows the current Wi-Fi connection in a pager fragment: name, MAC, link speed, signal level, IP
 * address and the DHCP gateway, DNS, netmask, server and lease. onChange reads these once, when
 * the view is created, so they are a snapshot and are not refreshed while the fragment is on
 * screen. A checkbox turns the Wi-Fi radio on and off, and two buttons open the system Wi-Fi and
 * IP settings. A banner first tries an Amazon ad and puts an AdMob view in its place when that
 * load fails. amazonAdEnabled records which of the two is in the container.
 */
package com.app.devicepedia;

import android.content.Context;
import android.content.Intent;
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

public class Wifi extends Fragment  implements AdListener
{
	View rootView;
	
	private AdView admobAdView;
	private AdLayout amazonAdView;
	private ViewGroup adViewContainer;
	/**
	 * True while the Amazon view is the one in adViewContainer, and false while the AdMob view has
	 * taken its place.
	 */
	private boolean amazonAdEnabled = true;
	
  
  public static Fragment newInstance(Context context) 
  {
    return new Wifi();
  }
    		   		
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,Bundle savedInstanceState) 
    {
        // onChange looks its views up in rootView, so the layout must be inflated first.
        rootView = inflater.inflate(R.layout.wifi,null);
        onChange();
        
        AdRegistration.setAppKey("YOUR_AMAZON_APP_KEY");
		// A view made again, as in the pager, replaces the ad views of the last one.
		if (amazonAdView != null) 
		{
			amazonAdView.destroy();
			// Both views are always created together below, so a non-null Amazon view means the
			// AdMob view exists too.
			admobAdView.destroy();
		}
		amazonAdView = new AdLayout(getActivity());
		amazonAdView.setListener(this);
		
		admobAdView = new AdView(getActivity(),AdSize.SMART_BANNER, "YOUR_ADMOB_PUBLISHER_ID");
		
		adViewContainer = (ViewGroup) rootView.findViewById(R.id.ad_view);
		// The flag is reset here because the Amazon view is the one being added now, even if an
		// earlier view had switched to AdMob.
		amazonAdEnabled = true;
		adViewContainer.addView(amazonAdView);
		amazonAdView.loadAd(new AdTargetingOptions());
		
        return rootView;
    }
    
    @Override
	public void onDestroy() 
	{
		// The ad fields are only set in onCreateView, so they can still be null if no view was
		// ever made.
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
    	 final WifiManager wifi = (WifiManager)getActivity().getSystemService(Context.WIFI_SERVICE);
    		
    	    String ssid= wifi.getConnectionInfo().getSSID();
   		    TextView ssidView=(TextView)rootView.findViewById(R.id.wifi1);
   		    // WifiInfo reports "<unknown ssid>" when there is no network, and that case is shown
   		    // in red as not connected.
   		    if (ssid != null && !"<unknown ssid>".equals(ssid)) 
		    {
		    	ssidView.setText(ssid);
		    }
   		else
   			{
   				ssidView.setText("Not Connectd");
   				ssidView.setTextColor(Color.parseColor("#FF0000"));
   			}
   		    String macAddress= wifi.getConnectionInfo().getMacAddress();
   		    TextView macView=(TextView)rootView.findViewById(R.id.mac1);
   		    macView.setText(macAddress);
   		    
   		    int linkSpeed= wifi.getConnectionInfo().getLinkSpeed();
   		    TextView linkSpeedView=(TextView)rootView.findViewById(R.id.sig1);
   		    // getLinkSpeed returns LINK_SPEED_UNKNOWN when the speed is unknown, which is shown as 0Mb.
   		    if(linkSpeed==WifiInfo.LINK_SPEED_UNKNOWN){
   		    	linkSpeedView.setText("0Mb");
   		    }
   		    else{
   		    	linkSpeedView.setText(linkSpeed + "Mb");
   		    }
   		    
   		    WifiInfo wifiInfo = wifi.getConnectionInfo();
   		    // The signal strength comes in dBm, which calculateSignalLevel turns into a bucket
   		    // number.
   		    int rssi =  wifiInfo.getRssi();
   		    // With 10 levels the result is 0..9, so the display tops out at 90%. For example,
   		    // level 7 gives 70%.
   		    int level = WifiManager.calculateSignalLevel(rssi, 10);
			    
   		    TextView signalView=(TextView)rootView.findViewById(R.id.sigg1);
   		    signalView.setText(level * 10 + "%");
   		    
   		   final  CheckBox wifiSwitch = (CheckBox)rootView.findViewById(R.id.switch1);
    
   		    // The listener is set before the box is synced below, so setChecked also calls it.
   		    // Because it only acts when the box and isWifiEnabled disagree, syncing the box never
   		    // toggles the radio.
   		    wifiSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {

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
		wifiSwitch.setChecked(true);
		}
	else 
		{
		wifiSwitch.setChecked(false);
		}	       

    Button wifiSettingsButton = (Button) rootView.findViewById(R.id.se);
    wifiSettingsButton.setOnClickListener(new View.OnClickListener() {
		public void onClick(View v) {
 			Intent intent = new Intent(android.provider.Settings.ACTION_WIFI_SETTINGS); 
 			startActivity(intent);
 		}
    });
    
    Button ipSettingsButton = (Button) rootView.findViewById(R.id.se2);
    ipSettingsButton.setOnClickListener(new View.OnClickListener() {
		public void onClick(View v) {
 			Intent intent = new Intent("android.settings.WIFI_IP_SETTINGS"); 
 			startActivity(intent);
 		}
    });
    // formatIpAddress turns the int into dotted IPv4 form, so with no address the value 0 shows as
    // 0.0.0.0. The same applies to the DHCP fields below.
    String ipAddress= Formatter.formatIpAddress(wifi.getConnectionInfo().getIpAddress());
    TextView ipView=(TextView)rootView.findViewById(R.id.ip1);
    ipView.setText(ipAddress);
    
    String gateway= Formatter.formatIpAddress(wifi.getDhcpInfo().gateway);
    TextView gatewayView =(TextView)rootView.findViewById(R.id.gat1);
    gatewayView.setText(gateway);
    
    String dns1= Formatter.formatIpAddress(wifi.getDhcpInfo().dns1);
    TextView dns1View =(TextView)rootView.findViewById(R.id.dns1);
    dns1View.setText(dns1);
    
    String dns2= Formatter.formatIpAddress(wifi.getDhcpInfo().dns2);
    TextView dns2View =(TextView)rootView.findViewById(R.id.dns2);
    dns2View.setText(dns2);
    
    String netmask = Formatter.formatIpAddress(wifi.getDhcpInfo().netmask);
    TextView netmaskView =(TextView)rootView.findViewById(R.id.net1);
    netmaskView.setText(netmask);
    
    String serverAddress = Formatter.formatIpAddress(wifi.getDhcpInfo().serverAddress);
    TextView serverView =(TextView)rootView.findViewById(R.id.ser1);
    serverView.setText(serverAddress);
    
    // DHCP gives the lease length in seconds, and it is shown without conversion.
    int leaseDuration =wifi.getDhcpInfo().leaseDuration;
    TextView leaseDurationView =(TextView)rootView.findViewById(R.id.du1);
    leaseDurationView.setText(leaseDuration + "Sec");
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
		// The views are swapped only on the first failure. Each later Amazon failure just loads a
		// new AdMob ad into the view already shown.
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
		// If an Amazon ad loads after a switch to AdMob, the Amazon view goes back into the
		// container and the flag is set again.
		if (!amazonAdEnabled)
		{
			amazonAdEnabled = true;
			adViewContainer.removeView(admobAdView);
			adViewContainer.addView(amazonAdView);
		}
	}
}
