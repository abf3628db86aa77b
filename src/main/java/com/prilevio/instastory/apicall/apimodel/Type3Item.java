/*
 * Gson-mapped record for one element of AdData's type3 list: an app's name, two store links, icon
 * image path, version, platform, id and data_deleted value, each read and written through a plain
 * getter and setter pair.
 */
package com.prilevio.instastory.apicall.apimodel;

import com.google.gson.annotations.SerializedName;

public class Type3Item{

	/**
	 * Each SerializedName gives the exact snake_case JSON key, so renaming a Java field does not
	 * change parsing.
	 */
	@SerializedName("app_name")
	private String appName;

	@SerializedName("appstore_link")
	private String appstoreLink;

	@SerializedName("playstore_link")
	private String playstoreLink;

	/**
	 * As a primitive int, id reads 0 when the key is missing, never null.
	 */
	@SerializedName("id")
	private int id;

	@SerializedName("app_icon_image_path")
	private String appIconImagePath;

	@SerializedName("version")
	private String version;

	@SerializedName("platform")
	private String platform;

	/**
	 * Must arrive as a JSON number; Gson rejects a boolean here with a parse error.
	 */
	@SerializedName("data_deleted")
	private int dataDeleted;

	public String getAppName(){
		return appName;
	}

	public void setAppName(String appName){
		this.appName=appName;
	}

	public String getAppstoreLink(){
		return appstoreLink;
	}

	public void setAppstoreLink(String appstoreLink){
		this.appstoreLink=appstoreLink;
	}

	public String getPlaystoreLink(){
		return playstoreLink;
	}

	public void setPlaystoreLink(String playstoreLink){
		this.playstoreLink=playstoreLink;
	}

	public int getId(){
		return id;
	}

	public void setId(int id){
		this.id=id;
	}

	public String getAppIconImagePath(){
		return appIconImagePath;
	}

	public void setAppIconImagePath(String appIconImagePath){
		this.appIconImagePath=appIconImagePath;
	}

	public String getVersion(){
		return version;
	}

	public void setVersion(String version){
		this.version=version;
	}

	public String getPlatform(){
		return platform;
	}

	public void setPlatform(String platform){
		this.platform=platform;
	}

	public int getDataDeleted(){
		return dataDeleted;
	}

	public void setDataDeleted(int dataDeleted){
		this.dataDeleted=dataDeleted;
	}
}
