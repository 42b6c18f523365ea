package app.config2;

/**
 * One question of the DISC test (question table): its four answers A-D, its section with title
 * and description, and the answer chosen.
 */
public class Question {

	private int idDetailTest;
	private int idQuestion;
	private String question;
	private String answerA;
	private String answerB;
	private String answerC;
	private String answerD;
	private int section;
	private String title;
	private String description;
	private String answer;

	public Question(int idDetailTest, int idQuestion, String question, String answerA, String answerB, String answerC, String answerD, int section, String title, String description, String answer) {
		this.idDetailTest = idDetailTest;
		this.idQuestion = idQuestion;
		this.question = question;
		this.answerA = answerA;
		this.answerB = answerB;
		this.answerC = answerC;
		this.answerD = answerD;
		this.section = section;
		this.title = title;
		this.description = description;
		this.answer = answer;
	}

	public int getIdDetailTest() {
		return idDetailTest;
	}

	public int getId() {
		return idDetailTest;
	}

	public int getIdQuestion() {
		return idQuestion;
	}

	public int getNumber() {
		return idQuestion;
	}

	public String getQuestion() {
		return question;
	}

	public String getAnswerA() {
		return answerA;
	}

	public String getOptionA() {
		return answerA;
	}

	public String getAnswerB() {
		return answerB;
	}

	public String getOptionB() {
		return answerB;
	}

	public String getAnswerC() {
		return answerC;
	}

	public String getOptionC() {
		return answerC;
	}

	public String getAnswerD() {
		return answerD;
	}

	public String getOptionD() {
		return answerD;
	}

	public int getSection() {
		return section;
	}

	public int getCategory() {
		return section;
	}

	public String getTitle() {
		return title;
	}

	public String getType() {
		return question;
	}

	public String getDescription() {
		return description;
	}

	public String getPosition() {
		return description;
	}

	public String getAnswer() {
		return answer;
	}
}
