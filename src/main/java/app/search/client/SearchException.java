/*
 * A checked exception with no message, declared by YoutubeSearchClient.search.
 */
package app.search.client;

public class SearchException extends Exception {

    public SearchException() {
        super();
    }
}
