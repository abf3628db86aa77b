package com.prilevio.instastory.apicall.apimodel;

import com.google.gson.annotations.SerializedName;

/**
 * One ad placement of the ad config. The platform type names the kind of ad, such as "Banner".
 */
public class Type1Item{

	@SerializedName("platform_type")
	private String platformType;

	public String getPlatformType(){
		return platformType;
	}
}
