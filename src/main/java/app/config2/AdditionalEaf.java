package app.config2;

/**
 * One additional question of the employee application form and its answer: a row of additional_eaf
 * (id, username, no_ask, answer).
 */
public class AdditionalEaf {
    private final int id;
    private final String username;
    private final int noAsk;
    private final String answer;

    public AdditionalEaf(int id, String username, int noAsk, String answer) {
        this.id = id;
        this.username = username;
        this.noAsk = noAsk;
        this.answer = answer;
    }

    public int getId() {
        return id;
    }

    public String getUsername() {
        return username;
    }

    public int getNoAsk() {
        return noAsk;
    }

    public String getAnswer() {
        return answer;
    }

    // The question screen reads the username and the question number under these names.
    public String getUsernameEmployee() {
        return username;
    }

    public int getNoQuestion() {
        return noAsk;
    }
}
