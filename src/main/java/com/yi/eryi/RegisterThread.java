/*
 * Runs a registration on a background thread, choosing which device identifier to bind from the
 * given type label.
 */
package com.yi.eryi;

class RegisterThread extends Thread {
	final String deviceType;
	final String deviceId; 
	
	RegisterThread(SnOkClickListener owner,String deviceType,String deviceId) {
		this.owner=owner;
		this.deviceType=deviceType;
		this.deviceId=deviceId;
	}
	
	@Override
	public void run() {
		if (deviceType.equals("IMEI (绑定设备)")) {
			TouchelperBin.doRegister(owner.owner.activity, deviceId,"IMEI", TouchelperLicense.imei);
		}
		else if (deviceType.equals("IMSI (绑定手机卡)")) {
			TouchelperBin.doRegister(owner.owner.activity, deviceId,"IMSI", TouchelperLicense.imsi);
		}
		else {
			// Any label other than the IMEI and IMSI ones falls back to binding the Wi-Fi MAC.
			TouchelperBin.doRegister(owner.owner.activity, deviceId,"WMAC", TouchelperLicense.wifiMac);
		}
	}
	
	final SnOkClickListener owner;

}
