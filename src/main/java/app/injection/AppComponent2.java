package app.injection;
import net.pelnolia.mobile.features.main.home.work.attendance.preview.PreviewActivityInjector;

import net.pelnolia.mobile.features.main.home.work.attendance.proof.ProofActivityInjector;

import net.pelnolia.mobile.features.main.home.homeregistration.history.HistoryHomeFragmentInjector;

import net.pelnolia.mobile.features.main.home.homeregistration.registration.RegistrationFragmentInjector;

import net.pelnolia.mobile.features.main.home.homeregistration.HomeRegistrationActivityInjector;

import net.pelnolia.mobile.features.main.home.justification.history.detail.JustificationHistoryDetailInjector;

import net.pelnolia.mobile.features.main.home.justification.history.JustificationHistoryFragmentInjector;


import net.pelnolia.mobile.features.main.home.justification.JustificationActivityInjector;

import net.pelnolia.mobile.features.main.home.work.attendance.attendancedetail.AttendanceDetailActivityInjector;

import net.pelnolia.mobile.features.main.home.work.attendance.AttendanceFragmentInjector;

import net.pelnolia.mobile.features.main.home.work.WorkActivityInjector;

import net.pelnolia.mobile.features.facedetector.FaceTrackerPresenterInjector;


import net.pelnolia.mobile.features.main.home.work.leave.leavedetail.LeaveDetailInjector;

import net.pelnolia.mobile.features.main.home.work.leave.LeaveFragmentInjector;




import net.pelnolia.mobile.features.main.home.blog.BlogActivityInjector;

import net.pelnolia.mobile.features.videoCamera.VideoCamXPresenterInjector;

import net.pelnolia.mobile.features.main.myassets.assetpreview.AssetPreviewInjector;

import net.pelnolia.mobile.features.main.myassets.assetdetail.AssetDetailActivityKt;

import net.pelnolia.mobile.features.camerax.CameraxActivityInjector;

import net.pelnolia.mobile.features.main.reusable.verification.VerificationActivityInjector;

import net.pelnolia.mobile.features.main.home.assets.detail.AssetsDetailActivityFieldSetter;

import net.pelnolia.mobile.features.main.home.assets.preview.AssetsPreviewActivityFieldSetter;

import net.pelnolia.mobile.features.main.profile.docs.DocsAccountActivityHelper;

import net.pelnolia.mobile.features.main.profile.emergencycontact.EmergencyContactActivityInjector;

import net.pelnolia.mobile.features.main.home.ptnwfiles.storage.StorageFragmentInjector;

import net.pelnolia.mobile.features.main.home.ptnwfiles.files.FilesFragmentInjector;

import net.pelnolia.mobile.features.main.profile.preview.ProfilePreviewInjector;


import net.pelnolia.mobile.features.main.profile.session.SessionPresenterInjector;

import net.pelnolia.mobile.features.main.profile.localnotif.LocalNotifActivityInjector;

import net.pelnolia.mobile.features.main.profile.about.AboutActivityInjector;


import net.pelnolia.mobile.features.main.home.ptnwfiles.PTNWFilesInjector;
import net.pelnolia.mobile.features.main.myapproval.ac.detail.DetailAdvanceClearanceRequestActivityPresenterInjector;
import net.pelnolia.mobile.features.main.myapproval.vendorcare.vendorcaredetail.VendorCareDetailActivityHelper;
import net.pelnolia.mobile.features.main.myapproval.vendorcare.VendorCareActivityInjector;
import net.pelnolia.mobile.features.main.myapproval.porequest.prdetail.PrDetailFieldInjector;


import net.pelnolia.mobile.features.main.myapproval.pascabayar.detail.DetailPascabayarPresenterInjector;
import net.pelnolia.mobile.features.main.myapproval.carservice.detailcarservice.DetailCarServiceActivityInjector;


import net.pelnolia.mobile.features.main.reusable.browser.BrowserPresenterInjector;


import net.pelnolia.mobile.features.main.myapproval.ac.AdvanceClearanceRequestInjector;
import net.pelnolia.mobile.features.main.myapproval.sipclearance.detail.DetailActivityStateInjector;

import net.pelnolia.mobile.features.main.myapproval.sipclearance.SIPClearancePresenterInjector;
import net.pelnolia.mobile.features.main.myapproval.sip.detail.DetailSIPRequestActivityInjector;

import net.pelnolia.mobile.features.main.myapproval.sip.SIPRequestInjector;
import net.pelnolia.mobile.features.main.myapproval.contractextension.detail.DetailContractExtensionInjector;

import net.pelnolia.mobile.features.main.myapproval.contractextension.ContractExtensionActivityInjector;
import net.pelnolia.mobile.features.main.myapproval.pascabayar.PascabayarRequestPresenterSetter;

import net.pelnolia.mobile.features.main.myapproval.carservice.CarServiceApprovalInjector;
import net.pelnolia.mobile.features.main.myapproval.cancelpo.CancelPoInjector;








import net.pelnolia.mobile.features.main.home.siteinspection.detail.SiteInspectionDetailActivityInjector;

import net.pelnolia.mobile.features.main.home.siteinspection.SiteInspectionActivityInjector;



import net.pelnolia.mobile.features.main.myapproval.talrofen.detail.DetailTalroFenPresenterInjector;

import net.pelnolia.mobile.features.main.myapproval.talrofen.TalroFenPresenterInjector;

import net.pelnolia.mobile.features.main.myapproval.clearance.detail.ClearanceActivityFieldSetter;

import net.pelnolia.mobile.features.main.myapproval.clearance.RequestClearanceActivityInjector;


import net.pelnolia.mobile.features.main.myapproval.porequest.PoApprovalPresenterInjector;

import net.pelnolia.mobile.features.main.myapproval.justification.detailjustification.JustificationRequestDetailActivityInjector;

import net.pelnolia.mobile.features.main.myapproval.justification.JustificationApprovalInjector;

import net.pelnolia.mobile.features.main.myapproval.homeregistration.detailhome.DetailHomeRequestInjector;

import net.pelnolia.mobile.features.main.myapproval.homeregistration.HomeApprovalActivityPresenterSetter;






import net.pelnolia.mobile.features.main.myapproval.requisition.detail.ApprovalPresenterInjector;

import net.pelnolia.mobile.features.main.myapproval.requisition.RequisitionApprovalInjector;



import net.pelnolia.mobile.features.main.myapproval.idcard.detail.IdCardDetailApprovalInjector;

import net.pelnolia.mobile.features.main.myapproval.idcard.IdCardApprovalInjector;



import net.pelnolia.mobile.features.main.myapproval.ownrisk.detail.OwnRiskDetailPresenterSetter;

import net.pelnolia.mobile.features.main.myapproval.ownrisk.OwnRiskPresenterSetter;




import net.pelnolia.mobile.features.main.myapproval.shipayment.detail.DetailApprovalShippingPaymentInjector;

import net.pelnolia.mobile.features.main.myapproval.shipayment.ShippingPaymentInjector;

import net.pelnolia.mobile.features.main.myapproval.hserequest.hsedetail.HSEDetailActivityInjector;

import net.pelnolia.mobile.features.main.myapproval.hserequest.group.GroupHSEApprovalInjector;

import net.pelnolia.mobile.features.main.myapproval.hserequest.HseApprovalInjector;

import net.pelnolia.mobile.features.main.myapproval.justasset.detail.DetailPresenterInjector;

import net.pelnolia.mobile.features.main.myapproval.justasset.PresenterInjector;

import net.pelnolia.mobile.features.main.myapproval.sipfloating.detail.DetailSIPFloatingActivityInjector;

import net.pelnolia.mobile.features.main.myapproval.sipfloating.SIPFloatingActivityInjector;

import net.pelnolia.mobile.features.main.myapproval.pulsapayment.pulsepaymentdetail.PulsePaymentRequestDetailInjector;

import net.pelnolia.mobile.features.main.myapproval.pulsapayment.PulsePaymentApprovalInjector;

import net.pelnolia.mobile.features.main.home.task.detail.MyTaskDetailActivityInjector;

import net.pelnolia.mobile.features.main.home.task.MyTaskPresenterInjector;












import net.pelnolia.mobile.features.main.home.emergency.EmergencyActivityInjector;

import net.pelnolia.mobile.features.main.myapproval.resign.detail.DetailApprovalResignPresenterInjector;

import net.pelnolia.mobile.features.main.myapproval.resign.ApprovalResignPresenterInjector;

import net.pelnolia.mobile.features.main.myapproval.pulsa.pulsadetail.PulsaDetailInjector;

import net.pelnolia.mobile.features.main.myapproval.pulsa.PulseApprovalInjector;

import net.pelnolia.mobile.features.main.myapproval.attendance.detailattendance.AbsentDetailInjector;

import net.pelnolia.mobile.features.main.myapproval.attendance.PermissionApprovalInjector;


import app.assets.AssetTabPresenter;
import app.config.AppDataFacade;
import app.di.ActivityModule;
import app.di.ConfigFactory;
import app.di.GsonFactory;
import app.di.NetworkClientFactory;
import app.di.RepositoryFactory;


import splash.SplashPresenter;

public final class AppComponent2 {
  public static ScreenComponentBuilder builder() {
    return new ScreenComponentBuilder();
  }

  /**
   * Builder; each build call creates a new component from the stored module and AppComponent.
   */
  public static final class ScreenComponentBuilder {
    private ActivityModule activityModule;

    private AppComponent appComponent;

    private ScreenComponentBuilder() {
    }

    public ScreenComponentBuilder activityModule(ActivityModule activityModule) {
      this.activityModule = dagger.internal.Preconditions.checkNotNull(activityModule);
      return this;
    }

    public ScreenComponentBuilder appComponent(AppComponent appComponent) {
      this.appComponent = dagger.internal.Preconditions.checkNotNull(appComponent);
      return this;
    }

    public ScreenNavigator build() {
      dagger.internal.Preconditions.checkBuilderRequirement(activityModule, ActivityModule.class);
      dagger.internal.Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new ScreenComponentImpl(activityModule, appComponent);
    }
  }

  /**
   * Every presenter is new for each injection, built over the repository from appComponent and a
   * new DataManager, DataStore, ServiceLocator and Gson from the activity module.
   */
  private static final class ScreenComponentImpl implements ScreenNavigator {
    private final ActivityModule activityModule;

    private final AppComponent appComponent;

    private ScreenComponentImpl(ActivityModule activityModule, AppComponent appComponent) {
      this.activityModule = activityModule;
      this.appComponent = appComponent;
    }

    private AppDataFacade repository() {
      return dagger.internal.Preconditions.checkNotNullFromComponent(appComponent.getRepository());
    }

    private SplashPresenter splashPresenter() {
      return new SplashPresenter(repository(), RepositoryFactory.createRepository(activityModule),
          NetworkClientFactory.createNetworkClient(activityModule),
          ConfigFactory.createConfig(activityModule), GsonFactory.createGson(activityModule));
    }

    private app.attendance4.AttendancePresenter loginPresenter() {
      return new app.attendance4.AttendancePresenter(repository(),
          RepositoryFactory.createRepository(activityModule),
          NetworkClientFactory.createNetworkClient(activityModule),
          ConfigFactory.createConfig(activityModule), GsonFactory.createGson(activityModule));
    }

    private app.account3.AttendancePresenter mainPresenter() {
      return new app.account3.AttendancePresenter(repository(),
          RepositoryFactory.createRepository(activityModule),
          NetworkClientFactory.createNetworkClient(activityModule),
          ConfigFactory.createConfig(activityModule), GsonFactory.createGson(activityModule));
    }

    private AssetTabPresenter assetTabPresenter() {
      return new AssetTabPresenter(repository(), RepositoryFactory.createRepository(activityModule),
          NetworkClientFactory.createNetworkClient(activityModule),
          ConfigFactory.createConfig(activityModule), GsonFactory.createGson(activityModule));
    }











  }
}
