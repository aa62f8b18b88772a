/*
 * Runs one blocking GET against the YouTube search endpoint set in YoutubeConfig and returns the
 * raw response body. On a non-200 status, or on any caught exception, it returns an empty string,
 * so callers cannot tell a failure from an empty body. Because Android rejects network calls on
 * the main thread, calling this there also ends in the empty result.
 */
package app.search.client;

import app.util.YoutubeConfig;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;

public class YoutubeSearchClient  {


    public String search(final String searchName) throws SearchException
    {
        String result = "";
        // The key, result count and page token come from the static YoutubeConfig fields at call
        // time. searchName is appended exactly as given.
        String urlString = YoutubeConfig.searchUrl + "?part=snippet,id&maxResults="+YoutubeConfig.maxResults+"&q="+ searchName +"&type=video&key=" + YoutubeConfig.apiKey +"&pageToken="+ YoutubeConfig.pageToken ;

        try {
                URL url = new URL(urlString);
                HttpURLConnection urlConnection = (HttpURLConnection) url.openConnection();
                // Both timeouts are in milliseconds, so each is 60 seconds.
                urlConnection.setReadTimeout(60000);
                urlConnection.setConnectTimeout(60000);
                urlConnection.setRequestMethod("GET");
                urlConnection.setDoInput(true);
                urlConnection.setRequestProperty("Content-Type","application/json");

                if (urlConnection.getResponseCode() == HttpURLConnection.HTTP_OK){
                    BufferedReader in = new BufferedReader(new InputStreamReader(urlConnection.getInputStream()));
                    String inputLine;
                    while ((inputLine = in.readLine()) != null) {
                        // readLine strips line endings, so the returned body is the response
                        // joined without newlines.
                        result += inputLine;
                    }
                    in.close();
                }
            }
            catch(Exception e){
                e.printStackTrace();
            }

        return result;

    }




}
