package app.config2;

/**
 * A post kept on the device (post table).
 */
public class Post {

	private int id;
	private String title;
	private String username;
	private String picture;
	private String video;
	private String date;
	private int view;
	private int typePost;
	private String mime;

	public Post(int id, String title, String username, String picture, String video, String date, int view, int typePost, String mime) {
		this.id = id;
		this.title = title;
		this.username = username;
		this.picture = picture;
		this.video = video;
		this.date = date;
		this.view = view;
		this.typePost = typePost;
		this.mime = mime;
	}

	public int getId() {
		return id;
	}

	public String getTitle() {
		return title;
	}

	public String getUsername() {
		return username;
	}

	public String getAuthor() {
		return username;
	}

	public String getPicture() {
		return picture;
	}

	public String getImageUrl() {
		return picture;
	}

	public String getVideo() {
		return video;
	}

	public String getDate() {
		return date;
	}

	public int getView() {
		return view;
	}

	public int getTypePost() {
		return typePost;
	}

	public int getLink() {
		return typePost;
	}

	public String getMime() {
		return mime;
	}

	public String getType() {
		return mime;
	}
}
