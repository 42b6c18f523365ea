package schedule;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One result item of the work schedule reply; the schedule sits under "android".
 */
public class ScheduleResult {

    @SerializedName("android")
    @Expose
    private Data android;

    public Data getAndroid() {
        return android;
    }

    /**
     * Holds the schedule.
     */
    public static class Data {

        @SerializedName("schedule")
        @Expose
        private Schedule schedule;

        public Schedule getSchedule() {
            return schedule;
        }
    }

    /**
     * The employee's working schedule: its name, the start and end of work, and the tolerances
     * of clock-in, clock-out, break-in and break-out, each with whether it is enforced.
     */
    public static class Schedule {

        @SerializedName("name")
        @Expose
        private String name;
        @SerializedName("start_time")
        @Expose
        private String startTime;
        @SerializedName("end_time")
        @Expose
        private String endTime;
        @SerializedName("check_in_limit")
        @Expose
        private int checkInLimit;
        @SerializedName("check_in_required")
        @Expose
        private boolean checkInRequired;
        @SerializedName("check_out_limit")
        @Expose
        private int checkOutLimit;
        @SerializedName("check_out_required")
        @Expose
        private boolean checkOutRequired;
        @SerializedName("break_in_limit")
        @Expose
        private int breakInLimit;
        @SerializedName("break_in_required")
        @Expose
        private boolean breakInRequired;
        @SerializedName("break_out_limit")
        @Expose
        private int breakOutLimit;
        @SerializedName("break_out_required")
        @Expose
        private boolean breakOutRequired;

        public String getName() {
            return name;
        }

        public String getStartTime() {
            return startTime;
        }

        public String getEndTime() {
            return endTime;
        }

        public int getCheckInLimit() {
            return checkInLimit;
        }

        public boolean isCheckInRequired() {
            return checkInRequired;
        }

        public int getCheckOutLimit() {
            return checkOutLimit;
        }

        public boolean isCheckOutRequired() {
            return checkOutRequired;
        }

        public int getBreakInLimit() {
            return breakInLimit;
        }

        public boolean isBreakInRequired() {
            return breakInRequired;
        }

        public int getBreakOutLimit() {
            return breakOutLimit;
        }

        public boolean isBreakOutRequired() {
            return breakOutRequired;
        }
    }
}
