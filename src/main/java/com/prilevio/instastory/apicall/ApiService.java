package com.prilevio.instastory.apicall;

import com.prilevio.instastory.apicall.apimodel.AdData;
import com.prilevio.instastory.datamodel.CategoryData;
import com.prilevio.instastory.datamodel.StoryData;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

/**
 * The story API: the categories, the templates of one category, and the ad config.
 */
public interface ApiService {
    @GET("category")
    Call<ArrayList<CategoryData>> getCategory();

    @GET("story")
    Call<ArrayList<StoryData>> getStory(@Query("category_id") String categoryId);

    @GET("addata")
    Call<AdData> getAdData();
}
