/*
 * Holds the token from ScoreFormatter, read once when this class is first initialized.
 */
package app.ad.reward;

public class Constants {
    public static final String token = ScoreFormatter.getToken();

}
