/*
 * Carries thirty-five loosely named settings, twenty-two ints and thirteen strings, that are set
 * once through a single positional constructor. After that they are only read, through one getter
 * per field plus getFromListEmployee. The class has no setters, so a bundle keeps its constructor
 * values for its whole life. No field is checked against or derived from another.
 */
package app.config2;

public class ConfigBundle {

	private int sequence;
	private int priority;
	private int typeCode;
	private String title;
	private String summary;

	private String category;
	private int quantity;
	private int limit;
	private String label;
	private int rank;
	private int flags;
	private String note;
	private int offset;
	private int size;
	private String description;
	private int width;
	private int height;
	private String tag;
	private int start;
	/**
	 * end is stored independently of start and step, so nothing here enforces start <= end or a
	 * positive step.
	 */
	private int end;
	private int step;
	private int weight;
	private int score;
	private String detail;
	private int age;
	private int zone;
	private int group;
	private int count;
	private int depth;
	private String header;
	private String footer;
	private String prefix;
	private String suffix;
	private String caption;
	/**
	 * This one field backs both getCode and getFromListEmployee, so a change to it shows through
	 * both getters.
	 */
	private int code;

	/**
	 * Arguments bind purely by position, in declaration order. Long runs such as start, end, step,
	 * weight and score are all int, so swapping two of them still compiles and stores each value
	 * in the other's field. Every call site has to follow this exact order when a parameter is
	 * added. Null strings are accepted and stored as is, and ints are copied unchanged, zero or
	 * negative included.
	 */
	public ConfigBundle(int sequence, int priority, int typeCode, String title, String summary, String category,
					int quantity, int limit, String label, int rank, int flags, String note,
					int offset, int size, String description, int width, int height, String tag,
					int start, int end, int step, int weight, int score, String detail,
					int age, int zone, int group, int count, int depth, String header,
					String footer, String prefix, String suffix, String caption, int code) {
		this.sequence = sequence;
		this.priority = priority;
		this.typeCode = typeCode;
		this.title = title;
		this.summary = summary;
		this.category = category;
		this.quantity = quantity;
		this.limit = limit;
		this.label = label;
		this.rank = rank;
		this.flags = flags;
		this.note = note;
		this.offset = offset;
		this.size = size;
		this.description = description;
		this.width = width;
		this.height = height;
		this.tag = tag;
		this.start = start;
		this.end = end;
		this.step = step;
		this.weight = weight;
		this.score = score;
		this.detail = detail;
		this.age = age;
		this.zone = zone;
		this.group = group;
		this.count = count;
		this.depth = depth;
		this.header = header;
		this.footer = footer;
		this.prefix = prefix;
		this.suffix = suffix;
		this.caption = caption;
		this.code = code;
	}

	public int getLimit() {
		return limit;
	}

	public String getPrefix() {
		return prefix;
	}

	public String getSuffix() {
		return suffix;
	}

	public String getFooter() {
		return footer;
	}

	public int getCount() {
		return count;
	}

	public String getHeader() {
		return header;
	}

	public String getSummary() {
		return summary;
	}

	public String getTitle() {
		return title;
	}

	public String getLabel() {
		return label;
	}

	public String getDetail() {
		return detail;
	}

	public int getStep() {
		return step;
	}

	public String getTag() {
		return tag;
	}

	public String getDescription() {
		return description;
	}

	public String getCategory() {
		return category;
	}

	public int getCode() {
		return code;
	}

	/** The code under the name the site inspection screen reads it by: 1 when the value comes from the employee list. */
	public int getFromListEmployee() {
		// Returns the code field itself, so this getter and getCode can never disagree.
		return code;
	}

	public String getCaption() {
		return caption;
	}

	public int getPriority() {
		return priority;
	}

	public int getSequence() {
		return sequence;
	}

	public int getTypeCode() {
		return typeCode;
	}

	public String getNote() {
		return note;
	}

	public int getWeight() {
		return weight;
	}

	public int getScore() {
		return score;
	}

	public int getGroup() {
		return group;
	}

	public int getStart() {
		return start;
	}

	public int getEnd() {
		return end;
	}

	public int getZone() {
		return zone;
	}

	public int getWidth() {
		return width;
	}

	public int getHeight() {
		return height;
	}

	public int getOffset() {
		return offset;
	}

	public int getSize() {
		return size;
	}

	public int getAge() {
		return age;
	}

	public int getRank() {
		return rank;
	}

	public int getFlags() {
		return flags;
	}

	public int getDepth() {
		return depth;
	}

	public int getQuantity() {
		return quantity;
	}
}
