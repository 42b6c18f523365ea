package app.config2;

/**
 * The answers to the other questions of the employee application form (other table).
 */
public class OtherEaf {

	private int id;
	private String username;
	private int section;
	private int question;
	private int answerFirst;
	private String answerSecond;

	public OtherEaf(int id, String username, int section, int question, int answerFirst, String answerSecond) {
		this.id = id;
		this.username = username;
		this.section = section;
		this.question = question;
		this.answerFirst = answerFirst;
		this.answerSecond = answerSecond;
	}

	public int getId() {
		return id;
	}

	public String getUsername() {
		return username;
	}

	public int getSection() {
		return section;
	}

	public int getQuestion() {
		return question;
	}

	public int getQuestionNumber() {
		return question;
	}

	public int getAnswerFirst() {
		return answerFirst;
	}

	public String getAnswerSecond() {
		return answerSecond;
	}
}
