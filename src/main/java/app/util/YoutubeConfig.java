package app.util;

import java.util.ArrayList;

/**
 * Mutable static settings shared by every search. Changes take effect on the next request.
 */
public final class YoutubeConfig {

    public static String timestamp = "";

    public static String apiKey = "YOUR_YOUTUBE_API_KEY";

    /**
     * This is the number of results asked for per page.
     */
    public static int maxResults = 15;

    public static String pageToken="";

    public static ArrayList<String> apiKeys= new ArrayList<>();

    /**
     * The Firebase node that holds the categories; empty until set.
     */
    public static String categoryNode = "";

    /**
     * The address of the video search service.
     */
    public static String searchUrl = "https://www.googleapis.com/youtube/v3/search";

}
