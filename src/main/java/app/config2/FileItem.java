package app.config2;

/**
 * One file or folder in the app's file browser: its name and path, whether it is a folder,
 * and whether it may be and is selected.
 */
public class FileItem {

	private String name;
	private String path;
	private boolean directory;
	private boolean selectable;
	private boolean selected;

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getPath() {
		return path;
	}

	public void setPath(String path) {
		this.path = path;
	}

	public void setDirectory(boolean directory) {
		this.directory = directory;
	}

	public boolean isSelectable() {
		return selectable;
	}

	public void setSelectable(boolean selectable) {
		this.selectable = selectable;
	}

	public boolean isSelected() {
		return selected;
	}

	public boolean isChecked() {
		return selected;
	}

	public void setSelected(boolean selected) {
		this.selected = selected;
	}
}
