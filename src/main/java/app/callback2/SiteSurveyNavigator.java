package app.callback2;

/**
 * Opens the survey groups of one site survey task. The list calls openSiteSurvey, the screen
 * implements openGroupSurvey.
 */
public interface SiteSurveyNavigator {
    void openGroupSurvey(int idTask, String taskName, String site, String siteName, String siteLocation, String status,
            String date, String latitude, String longitude, int radius, int lockLocation, int isWork, int isProductivity);

    default void openSiteSurvey(int idTask, String taskName, String site, String siteName, String siteLocation, String status,
            String date, String latitude, String longitude, int radius, int lockLocation, int isWork, int isProductivity) {
        openGroupSurvey(idTask, taskName, site, siteName, siteLocation, status, date, latitude, longitude, radius,
                lockLocation, isWork, isProductivity);
    }
}
