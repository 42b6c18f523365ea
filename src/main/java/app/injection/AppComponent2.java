package app.injection;
import net.pelnolia.mobile.features.main.myapproval.porequest.prdetail.PrDetailFieldInjector;

import net.pelnolia.mobile.features.main.myapproval.porequest.prdetail.PrDetailActivity;
import net.pelnolia.mobile.features.main.myapproval.ec.detail.DetailSoldaVanActivityInjector;

import net.pelnolia.mobile.features.main.myapproval.pascabayar.detail.DetailPascabayarPresenterInjector;
import net.pelnolia.mobile.features.main.myapproval.carservice.detailcarservice.DetailCarServiceActivityInjector;

import net.pelnolia.mobile.features.main.myapproval.ec.detail.DetailSoldaVanRequestActivity;
import net.pelnolia.mobile.features.main.myapproval.pascabayar.detail.DetailPascabayarRequestActivity;

import net.pelnolia.mobile.features.main.myapproval.carservice.detailcarservice.DetailCarServiceActivity;
import net.pelnolia.mobile.features.main.reusable.browser.BrowserPresenterInjector;

import net.pelnolia.mobile.features.main.reusable.browser.BrowserActivity;
import net.pelnolia.mobile.features.main.myapproval.ec.SoldaVanRequestInjector;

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

import net.pelnolia.mobile.features.main.myapproval.ec.SoldaVanRequestActivity;
import net.pelnolia.mobile.features.main.myapproval.ac.AdvanceClearanceRequestActivity;

import net.pelnolia.mobile.features.main.myapproval.sipclearance.detail.DetailSIPClearanceRequestActivity;
import net.pelnolia.mobile.features.main.myapproval.sipclearance.SIPClearanceRequestActivity;

import net.pelnolia.mobile.features.main.myapproval.sip.detail.DetailSIPRequestActivity;
import net.pelnolia.mobile.features.main.myapproval.sip.SIPRequestActivity;

import net.pelnolia.mobile.features.main.myapproval.contractextension.detail.DetailContractExtensionActivity;
import net.pelnolia.mobile.features.main.myapproval.contractextension.ContractExtensionActivity;

import net.pelnolia.mobile.features.main.myapproval.pascabayar.PascabayarRequestActivity;
import net.pelnolia.mobile.features.main.myapproval.carservice.CarServiceApprovalActivity;

import net.pelnolia.mobile.features.main.myapproval.cancelpo.detail.DetailCancelPoActivity;
import net.pelnolia.mobile.features.main.myapproval.cancelpo.CancelPoActivity;

import net.pelnolia.mobile.features.main.home.material_request.history.detail.HistoryRequestDetailInjector;
import net.pelnolia.mobile.features.main.home.material_request.history.detail.HistoryRequestDetailActivity;

import net.pelnolia.mobile.features.main.home.siteinspection.detail.SiteInspectionDetailActivityInjector;
import net.pelnolia.mobile.features.main.home.siteinspection.detail.SiteInspectionDetailActivity;

import net.pelnolia.mobile.features.main.home.siteinspection.SiteInspectionActivityInjector;
import net.pelnolia.mobile.features.main.home.siteinspection.SiteInspectionActivity;

import net.pelnolia.mobile.features.main.profile.ProfileFragmentInjector;
import net.pelnolia.mobile.features.main.profile.ProfileFragment;

import net.pelnolia.mobile.features.main.myapproval.materialrequest.MaterialReqActivityInjector;
import net.pelnolia.mobile.features.main.myapproval.materialrequest.Material_ReqActivity;

import net.pelnolia.mobile.features.main.myapproval.talrofen.detail.DetailTalroFenPresenterInjector;
import net.pelnolia.mobile.features.main.myapproval.talrofen.detail.DetailTalroFenActivity;

import net.pelnolia.mobile.features.main.myapproval.talrofen.TalroFenPresenterInjector;
import net.pelnolia.mobile.features.main.myapproval.talrofen.TalroFenActivity;

import net.pelnolia.mobile.features.main.myapproval.clearance.detail.ClearanceActivityFieldSetter;
import net.pelnolia.mobile.features.main.myapproval.clearance.detail.DetailRequestClearanceActivity;

import net.pelnolia.mobile.features.main.myapproval.clearance.RequestClearanceActivityInjector;
import net.pelnolia.mobile.features.main.myapproval.clearance.RequestClearanceActivity;


import net.pelnolia.mobile.features.main.myapproval.porequest.PoApprovalPresenterInjector;
import net.pelnolia.mobile.features.main.myapproval.porequest.PoApprovalActivity;

import net.pelnolia.mobile.features.main.myapproval.justification.detailjustification.JustificationRequestDetailActivityInjector;
import net.pelnolia.mobile.features.main.myapproval.justification.detailjustification.JustificationRequestDetailActivity;

import net.pelnolia.mobile.features.main.myapproval.justification.JustificationApprovalInjector;
import net.pelnolia.mobile.features.main.myapproval.justification.JustificationApprovalActivity;

import net.pelnolia.mobile.features.main.myapproval.homeregistration.detailhome.DetailHomeRequestInjector;
import net.pelnolia.mobile.features.main.myapproval.homeregistration.detailhome.DetailHomeRequestActivity;

import net.pelnolia.mobile.features.main.myapproval.homeregistration.HomeApprovalActivityPresenterSetter;
import net.pelnolia.mobile.features.main.myapproval.homeregistration.HomeApprovalActivity;

import net.pelnolia.mobile.features.main.myapproval.funds.revise.FundsReviseActivityPresenterSetter;
import net.pelnolia.mobile.features.main.myapproval.funds.revise.FundsReviseActivity;

import net.pelnolia.mobile.features.main.myapproval.funds.detail.DetailRequestFundsInjector;
import net.pelnolia.mobile.features.main.myapproval.funds.detail.DetailRequestFundsActivity;

import net.pelnolia.mobile.features.main.myapproval.funds.FundsRequestActivityInjector;
import net.pelnolia.mobile.features.main.myapproval.funds.FundsRequestActivity;

import net.pelnolia.mobile.features.main.myapproval.voucher.voucherdetail.VoucherDetailWiring;
import net.pelnolia.mobile.features.main.myapproval.voucher.voucherdetail.VoucherDetailActivity;

import net.pelnolia.mobile.features.main.myapproval.voucher.GrabApprovalInjector;
import net.pelnolia.mobile.features.main.myapproval.voucher.GrabApprovalActivity;

import net.pelnolia.mobile.features.main.myapproval.requisition.detail.ApprovalPresenterInjector;
import net.pelnolia.mobile.features.main.myapproval.requisition.detail.RequisitionDetailApprovalActivity;

import net.pelnolia.mobile.features.main.myapproval.requisition.RequisitionApprovalInjector;
import net.pelnolia.mobile.features.main.myapproval.requisition.RequisitionApprovalActivity;

import net.pelnolia.mobile.features.main.myapproval.projectstatus.detail.PSDetailApprovalInjector;
import net.pelnolia.mobile.features.main.myapproval.projectstatus.detail.PSDetailApprovalActivity;

import net.pelnolia.mobile.features.main.myapproval.projectstatus.ProjectStatusFieldInjector;
import net.pelnolia.mobile.features.main.myapproval.projectstatus.ProjectStatusApprovalActivity;

import net.pelnolia.mobile.features.main.myapproval.idcard.detail.IdCardDetailApprovalInjector;
import net.pelnolia.mobile.features.main.myapproval.idcard.detail.IdCardDetailApprovalActivity;

import net.pelnolia.mobile.features.main.myapproval.idcard.IdCardApprovalInjector;
import net.pelnolia.mobile.features.main.myapproval.idcard.IdCardApprovalActivity;

import net.pelnolia.mobile.features.main.myapproval.movement.detail.MovementDetailPresenterSetter;
import net.pelnolia.mobile.features.main.myapproval.movement.detail.MovementDetailActivity;

import net.pelnolia.mobile.features.main.myapproval.movement.MovementApprovalInjector;
import net.pelnolia.mobile.features.main.myapproval.movement.MovementApprovalActivity;

import net.pelnolia.mobile.features.main.myapproval.ownrisk.detail.OwnRiskDetailPresenterSetter;
import net.pelnolia.mobile.features.main.myapproval.ownrisk.detail.OwnRiskDetailActivity;

import net.pelnolia.mobile.features.main.myapproval.ownrisk.OwnRiskPresenterSetter;
import net.pelnolia.mobile.features.main.myapproval.ownrisk.OwnRiskApprovalActivity;

import net.pelnolia.mobile.features.main.myapproval.vendorpickup.SelfPickupPresenterInjector;
import net.pelnolia.mobile.features.main.myapproval.vendorpickup.Vendor_SelfPickup_Activity;

import net.pelnolia.mobile.features.main.myapproval.selfpickup.detail.SelfPickupDetailInjector;
import net.pelnolia.mobile.features.main.myapproval.selfpickup.detail.Detail_SelfPickupActivity;

import net.pelnolia.mobile.features.main.myapproval.selfpickup.PickupInjector;
import net.pelnolia.mobile.features.main.myapproval.selfpickup.Self_Pickup_Activity;

import net.pelnolia.mobile.features.main.myapproval.shipayment.detail.DetailApprovalShippingPaymentInjector;
import net.pelnolia.mobile.features.main.myapproval.shipayment.detail.DetailApprovalShippingPaymentActivity;

import net.pelnolia.mobile.features.main.myapproval.shipayment.ShippingPaymentInjector;
import net.pelnolia.mobile.features.main.myapproval.shipayment.ShippingPaymentActivity;

import net.pelnolia.mobile.features.main.myapproval.hserequest.hsedetail.HSEDetailActivityInjector;
import net.pelnolia.mobile.features.main.myapproval.hserequest.hsedetail.HSEDetailActivity;

import net.pelnolia.mobile.features.main.myapproval.hserequest.group.GroupHSEApprovalInjector;
import net.pelnolia.mobile.features.main.myapproval.hserequest.group.GroupHSEApprovalActivity;

import net.pelnolia.mobile.features.main.myapproval.hserequest.HseApprovalInjector;
import net.pelnolia.mobile.features.main.myapproval.hserequest.HseApprovalActivity;

import net.pelnolia.mobile.features.main.myapproval.justasset.detail.DetailPresenterInjector;
import net.pelnolia.mobile.features.main.myapproval.justasset.detail.DetailApprovalJustAssetActivity;

import net.pelnolia.mobile.features.main.myapproval.justasset.PresenterInjector;
import net.pelnolia.mobile.features.main.myapproval.justasset.ApprovalJustAssetActivity;

import net.pelnolia.mobile.features.main.myapproval.sipfloating.detail.DetailSIPFloatingActivityInjector;
import net.pelnolia.mobile.features.main.myapproval.sipfloating.detail.DetailSIPFloatingActivity;

import net.pelnolia.mobile.features.main.myapproval.sipfloating.SIPFloatingActivityInjector;
import net.pelnolia.mobile.features.main.myapproval.sipfloating.SIPFloatingActivity;

import net.pelnolia.mobile.features.main.myapproval.pulsapayment.pulsepaymentdetail.PulsePaymentRequestDetailInjector;
import net.pelnolia.mobile.features.main.myapproval.pulsapayment.pulsepaymentdetail.PulsePaymentRequestDetailActivity;

import net.pelnolia.mobile.features.main.myapproval.pulsapayment.PulsePaymentApprovalInjector;
import net.pelnolia.mobile.features.main.myapproval.pulsapayment.PulsePaymentApprovalActivity;

import net.pelnolia.mobile.features.main.home.task.detail.MyTaskDetailActivityInjector;
import net.pelnolia.mobile.features.main.home.task.detail.MyTaskDetailActivity;

import net.pelnolia.mobile.features.main.home.task.MyTaskPresenterInjector;
import net.pelnolia.mobile.features.main.home.task.MyTaskActivity;



import net.pelnolia.mobile.features.main.home.patrol.PatrolActivityInjector;
import net.pelnolia.mobile.features.main.home.patrol.PatrolActivity;









import net.pelnolia.mobile.features.main.home.emergency.EmergencyActivityInjector;
import net.pelnolia.mobile.features.main.home.emergency.EmergencyActivity;

import net.pelnolia.mobile.features.main.myapproval.resign.detail.DetailApprovalResignPresenterInjector;
import net.pelnolia.mobile.features.main.myapproval.resign.detail.DetailApprovalResignActivity;

import net.pelnolia.mobile.features.main.myapproval.resign.ApprovalResignPresenterInjector;
import net.pelnolia.mobile.features.main.myapproval.resign.ApprovalResignActivity;

import net.pelnolia.mobile.features.main.myapproval.pulsa.pulsadetail.PulsaDetailInjector;
import net.pelnolia.mobile.features.main.myapproval.pulsa.pulsadetail.PulsaDetailActivity;

import net.pelnolia.mobile.features.main.myapproval.pulsa.PulseApprovalInjector;
import net.pelnolia.mobile.features.main.myapproval.pulsa.PulseApprovalActivity;

import net.pelnolia.mobile.features.main.myapproval.attendance.detailattendance.AbsentDetailInjector;
import net.pelnolia.mobile.features.main.myapproval.attendance.detailattendance.AbsentDetailActivity;

import net.pelnolia.mobile.features.main.myapproval.attendance.PermissionApprovalInjector;
import net.pelnolia.mobile.features.main.myapproval.attendance.PermissionApprovalActivity;

import net.pelnolia.mobile.features.main.myapproval.MyApprovalFragmentBinder;
import net.pelnolia.mobile.features.main.myapproval.MyApprovalFragment;

import app.approval.list.TimeclockPresenter;
import app.assets.AssetTabPresenter;
import app.config.AppDataFacade;
import app.di.ActivityModule;
import app.di.ConfigFactory;
import app.di.GsonFactory;
import app.di.NetworkClientFactory;
import app.di.RepositoryFactory;

import net.pelnolia.mobile.features.login.LoginActivity;
import net.pelnolia.mobile.features.login.LoginActivityInjector;
import net.pelnolia.mobile.features.main.MainActivity;
import net.pelnolia.mobile.features.main.MainActivityInjector;
import net.pelnolia.mobile.features.main.home.HomeFragment;
import net.pelnolia.mobile.features.main.home.HomeFragmentAccessor;
import net.pelnolia.mobile.features.main.myassets.MyAssetsFragment;
import net.pelnolia.mobile.features.main.myassets.MyAssetsWiring;
import net.pelnolia.mobile.features.splash.SplashActivity;
import net.pelnolia.mobile.features.splash.SplashPresenterInjector;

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

    private TimeclockPresenter timeclockPresenter() {
      return new TimeclockPresenter(repository(), RepositoryFactory.createRepository(activityModule),
          NetworkClientFactory.createNetworkClient(activityModule),
          ConfigFactory.createConfig(activityModule), GsonFactory.createGson(activityModule));
    }

    private AssetTabPresenter assetTabPresenter() {
      return new AssetTabPresenter(repository(), RepositoryFactory.createRepository(activityModule),
          NetworkClientFactory.createNetworkClient(activityModule),
          ConfigFactory.createConfig(activityModule), GsonFactory.createGson(activityModule));
    }

    @Override
    public void inject(SplashActivity activity) {
      SplashPresenterInjector.injectPresenter(activity, splashPresenter());
    }

    @Override
    public void inject(LoginActivity activity) {
      LoginActivityInjector.inject(activity, loginPresenter());
    }

    @Override
    public void inject(MainActivity activity) {
      MainActivityInjector.inject(activity, mainPresenter());
    }

    @Override
    public void inject(HomeFragment fragment) {
      HomeFragmentAccessor.assignPresenter(fragment, timeclockPresenter());
    }

    @Override
    public void inject(MyAssetsFragment fragment) {
      MyAssetsWiring.injectPresenter(fragment, assetTabPresenter());
    }

    @Override
    public void inject(MyApprovalFragment fragment) {
      MyApprovalFragmentBinder.setViewModel(fragment, new app.requests5.RequestsPresenter(repository(),
          RepositoryFactory.createRepository(activityModule),
          NetworkClientFactory.createNetworkClient(activityModule),
          ConfigFactory.createConfig(activityModule), GsonFactory.createGson(activityModule)));
    }

    @Override
    public void inject(PermissionApprovalActivity activity) {
      PermissionApprovalInjector.injectPresenter(activity, new app.reminders.RemindersPresenter(repository(),
          RepositoryFactory.createRepository(activityModule),
          NetworkClientFactory.createNetworkClient(activityModule),
          ConfigFactory.createConfig(activityModule), GsonFactory.createGson(activityModule)));
    }

    @Override
    public void inject(AbsentDetailActivity activity) {
      AbsentDetailInjector.injectPresenter(activity, new app.item2.ItemPresenter(repository(),
          RepositoryFactory.createRepository(activityModule),
          NetworkClientFactory.createNetworkClient(activityModule),
          ConfigFactory.createConfig(activityModule), GsonFactory.createGson(activityModule)));
    }

    @Override
    public void inject(PulseApprovalActivity activity) {
      PulseApprovalInjector.injectPresenter(activity, new app.approval.ApprovalPresenter(repository(),
          RepositoryFactory.createRepository(activityModule),
          NetworkClientFactory.createNetworkClient(activityModule),
          ConfigFactory.createConfig(activityModule), GsonFactory.createGson(activityModule)));
    }

    @Override
    public void inject(PulsaDetailActivity activity) {
      PulsaDetailInjector.injectPresenter(activity, new detail.DetailPresenter(repository(),
          RepositoryFactory.createRepository(activityModule),
          NetworkClientFactory.createNetworkClient(activityModule),
          ConfigFactory.createConfig(activityModule), GsonFactory.createGson(activityModule)));
    }

    @Override
    public void inject(ApprovalResignActivity activity) {
      ApprovalResignPresenterInjector.injectPresenter(activity, new app.submissions.SubmissionPresenter(repository(),
          RepositoryFactory.createRepository(activityModule),
          NetworkClientFactory.createNetworkClient(activityModule),
          ConfigFactory.createConfig(activityModule), GsonFactory.createGson(activityModule)));
    }

    @Override
    public void inject(DetailApprovalResignActivity activity) {
      DetailApprovalResignPresenterInjector.injectPresenter(activity, new app.ui.review.ReviewPresenter(repository(),
          RepositoryFactory.createRepository(activityModule),
          NetworkClientFactory.createNetworkClient(activityModule),
          ConfigFactory.createConfig(activityModule), GsonFactory.createGson(activityModule)));
    }

    @Override
    public void inject(EmergencyActivity activity) {
      EmergencyActivityInjector.injectDependency(activity, new app.form3.FormPresenter(repository(),
          RepositoryFactory.createRepository(activityModule),
          NetworkClientFactory.createNetworkClient(activityModule),
          ConfigFactory.createConfig(activityModule), GsonFactory.createGson(activityModule)));
    }

    @Override
    public void inject(PatrolActivity activity) {
      PatrolActivityInjector.setPresenter(activity, new app.account.AccountFormPresenter(repository(),
          RepositoryFactory.createRepository(activityModule),
          NetworkClientFactory.createNetworkClient(activityModule),
          ConfigFactory.createConfig(activityModule), GsonFactory.createGson(activityModule)));
    }

    @Override
    public void inject(MyTaskActivity activity) {
      MyTaskPresenterInjector.injectPresenter(activity, new app.favorites.FavoritesPresenter(repository(),
          RepositoryFactory.createRepository(activityModule),
          NetworkClientFactory.createNetworkClient(activityModule),
          ConfigFactory.createConfig(activityModule), GsonFactory.createGson(activityModule)));
    }

    @Override
    public void inject(MyTaskDetailActivity activity) {
      MyTaskDetailActivityInjector.injectPresenter(activity, new app.items.ItemListPresenter(repository(),
          RepositoryFactory.createRepository(activityModule),
          NetworkClientFactory.createNetworkClient(activityModule),
          ConfigFactory.createConfig(activityModule), GsonFactory.createGson(activityModule)));
    }

    @Override
    public void inject(PulsePaymentApprovalActivity activity) {
      PulsePaymentApprovalInjector.injectPresenter(activity, new app.itemlist2.ItemListPresenter(repository(),
          RepositoryFactory.createRepository(activityModule),
          NetworkClientFactory.createNetworkClient(activityModule),
          ConfigFactory.createConfig(activityModule), GsonFactory.createGson(activityModule)));
    }

    @Override
    public void inject(PulsePaymentRequestDetailActivity activity) {
      PulsePaymentRequestDetailInjector.injectPresenter(activity, new app.approval3.ApprovalPresenter(repository(),
          RepositoryFactory.createRepository(activityModule),
          NetworkClientFactory.createNetworkClient(activityModule),
          ConfigFactory.createConfig(activityModule), GsonFactory.createGson(activityModule)));
    }

    @Override
    public void inject(SIPFloatingActivity activity) {
      SIPFloatingActivityInjector.injectPresenter(activity, new app.feature.list.ItemListPresenter(repository(),
          RepositoryFactory.createRepository(activityModule),
          NetworkClientFactory.createNetworkClient(activityModule),
          ConfigFactory.createConfig(activityModule), GsonFactory.createGson(activityModule)));
    }

    @Override
    public void inject(DetailSIPFloatingActivity activity) {
      DetailSIPFloatingActivityInjector.setPresenter(activity, new app.requests2.RequestPresenter(repository(),
          RepositoryFactory.createRepository(activityModule),
          NetworkClientFactory.createNetworkClient(activityModule),
          ConfigFactory.createConfig(activityModule), GsonFactory.createGson(activityModule)));
    }

    @Override
    public void injectApprovalJustAssetActivity(ApprovalJustAssetActivity activity) {
      PresenterInjector.setPresenter(activity, new app.records.RecordListPresenter(repository(),
          RepositoryFactory.createRepository(activityModule),
          NetworkClientFactory.createNetworkClient(activityModule),
          ConfigFactory.createConfig(activityModule), GsonFactory.createGson(activityModule)));
    }

    @Override
    public void injectDetailApprovalJustAssetActivity(DetailApprovalJustAssetActivity activity) {
      DetailPresenterInjector.setPresenter(activity, new catalog.CatalogPresenter(repository(),
          RepositoryFactory.createRepository(activityModule),
          NetworkClientFactory.createNetworkClient(activityModule),
          ConfigFactory.createConfig(activityModule), GsonFactory.createGson(activityModule)));
    }

    @Override
    public void inject(HseApprovalActivity activity) {
      HseApprovalInjector.injectPresenter(activity, new app.courses.CoursePresenter(repository(),
          RepositoryFactory.createRepository(activityModule),
          NetworkClientFactory.createNetworkClient(activityModule),
          ConfigFactory.createConfig(activityModule), GsonFactory.createGson(activityModule)));
    }

    @Override
    public void inject(GroupHSEApprovalActivity activity) {
      GroupHSEApprovalInjector.setPresenter(activity, new app.requests4.RequestPresenter(repository(),
          RepositoryFactory.createRepository(activityModule),
          NetworkClientFactory.createNetworkClient(activityModule),
          ConfigFactory.createConfig(activityModule), GsonFactory.createGson(activityModule)));
    }

    @Override
    public void inject(HSEDetailActivity activity) {
      HSEDetailActivityInjector.setPresenter(activity, new app.approval5.ApprovalPresenter(repository(),
          RepositoryFactory.createRepository(activityModule),
          NetworkClientFactory.createNetworkClient(activityModule),
          ConfigFactory.createConfig(activityModule), GsonFactory.createGson(activityModule)));
    }

    @Override
    public void inject(ShippingPaymentActivity activity) {
      ShippingPaymentInjector.injectPresenter(activity, new app.results2.ResultsPresenter(repository(),
          RepositoryFactory.createRepository(activityModule),
          NetworkClientFactory.createNetworkClient(activityModule),
          ConfigFactory.createConfig(activityModule), GsonFactory.createGson(activityModule)));
    }

    @Override
    public void inject(DetailApprovalShippingPaymentActivity activity) {
      DetailApprovalShippingPaymentInjector.injectPresenter(activity, new app.info.InfoPresenter(repository(),
          RepositoryFactory.createRepository(activityModule),
          NetworkClientFactory.createNetworkClient(activityModule),
          ConfigFactory.createConfig(activityModule), GsonFactory.createGson(activityModule)));
    }

    @Override
    public void inject(Self_Pickup_Activity activity) {
      PickupInjector.injectPresenter(activity, new sync.SyncPresenter(repository(),
          RepositoryFactory.createRepository(activityModule),
          NetworkClientFactory.createNetworkClient(activityModule),
          ConfigFactory.createConfig(activityModule), GsonFactory.createGson(activityModule)));
    }

    @Override
    public void inject(Detail_SelfPickupActivity activity) {
      SelfPickupDetailInjector.injectPresenter(activity, new detail3.DetailPresenter(repository(),
          RepositoryFactory.createRepository(activityModule),
          NetworkClientFactory.createNetworkClient(activityModule),
          ConfigFactory.createConfig(activityModule), GsonFactory.createGson(activityModule)));
    }

    @Override
    public void inject(Vendor_SelfPickup_Activity activity) {
      SelfPickupPresenterInjector.injectPresenter(activity, new mvp.VendorPickupPresenter(repository(),
          RepositoryFactory.createRepository(activityModule),
          NetworkClientFactory.createNetworkClient(activityModule),
          ConfigFactory.createConfig(activityModule), GsonFactory.createGson(activityModule)));
    }

    @Override
    public void inject(OwnRiskApprovalActivity activity) {
      OwnRiskPresenterSetter.setPresenter(activity, new app.items7.ItemsPresenter(repository(),
          RepositoryFactory.createRepository(activityModule),
          NetworkClientFactory.createNetworkClient(activityModule),
          ConfigFactory.createConfig(activityModule), GsonFactory.createGson(activityModule)));
    }

    @Override
    public void inject(OwnRiskDetailActivity activity) {
      OwnRiskDetailPresenterSetter.setPresenter(activity, new app.detail3.DetailPresenter(repository(),
          RepositoryFactory.createRepository(activityModule),
          NetworkClientFactory.createNetworkClient(activityModule),
          ConfigFactory.createConfig(activityModule), GsonFactory.createGson(activityModule)));
    }

    @Override
    public void inject(MovementApprovalActivity activity) {
      MovementApprovalInjector.injectPresenter(activity, new app.profile5.ProfilePresenter(repository(),
          RepositoryFactory.createRepository(activityModule),
          NetworkClientFactory.createNetworkClient(activityModule),
          ConfigFactory.createConfig(activityModule), GsonFactory.createGson(activityModule)));
    }

    @Override
    public void inject(MovementDetailActivity activity) {
      MovementDetailPresenterSetter.setPresenter(activity, new app.upload4.UploadPresenter(repository(),
          RepositoryFactory.createRepository(activityModule),
          NetworkClientFactory.createNetworkClient(activityModule),
          ConfigFactory.createConfig(activityModule), GsonFactory.createGson(activityModule)));
    }

    @Override
    public void inject(IdCardApprovalActivity activity) {
      IdCardApprovalInjector.setPresenter(activity, new app.results.ResultPresenter(repository(),
          RepositoryFactory.createRepository(activityModule),
          NetworkClientFactory.createNetworkClient(activityModule),
          ConfigFactory.createConfig(activityModule), GsonFactory.createGson(activityModule)));
    }

    @Override
    public void inject(IdCardDetailApprovalActivity activity) {
      IdCardDetailApprovalInjector.setPresenter(activity, new app.ui.detail.DetailPresenter(repository(),
          RepositoryFactory.createRepository(activityModule),
          NetworkClientFactory.createNetworkClient(activityModule),
          ConfigFactory.createConfig(activityModule), GsonFactory.createGson(activityModule)));
    }

    @Override
    public void inject(ProjectStatusApprovalActivity activity) {
      ProjectStatusFieldInjector.injectPresenter(activity, new listing.ItemListPresenter(repository(),
          RepositoryFactory.createRepository(activityModule),
          NetworkClientFactory.createNetworkClient(activityModule),
          ConfigFactory.createConfig(activityModule), GsonFactory.createGson(activityModule)));
    }

    @Override
    public void inject(PSDetailApprovalActivity activity) {
      PSDetailApprovalInjector.injectPresenter(activity, new detail3.DetailPresenter(repository(),
          RepositoryFactory.createRepository(activityModule),
          NetworkClientFactory.createNetworkClient(activityModule),
          ConfigFactory.createConfig(activityModule), GsonFactory.createGson(activityModule)));
    }

    @Override
    public void inject(RequisitionApprovalActivity activity) {
      RequisitionApprovalInjector.injectPresenter(activity, new approval.RequisitionApprovalPresenter(repository(),
          RepositoryFactory.createRepository(activityModule),
          NetworkClientFactory.createNetworkClient(activityModule),
          ConfigFactory.createConfig(activityModule), GsonFactory.createGson(activityModule)));
    }

    @Override
    public void inject(RequisitionDetailApprovalActivity activity) {
      ApprovalPresenterInjector.injectPresenter(activity, new app.review.ReviewPresenter(repository(),
          RepositoryFactory.createRepository(activityModule),
          NetworkClientFactory.createNetworkClient(activityModule),
          ConfigFactory.createConfig(activityModule), GsonFactory.createGson(activityModule)));
    }

    @Override
    public void inject(GrabApprovalActivity activity) {
      GrabApprovalInjector.injectPresenter(activity, new app.itemlist.ItemListPresenter(repository(),
          RepositoryFactory.createRepository(activityModule),
          NetworkClientFactory.createNetworkClient(activityModule),
          ConfigFactory.createConfig(activityModule), GsonFactory.createGson(activityModule)));
    }

    @Override
    public void inject(VoucherDetailActivity activity) {
      VoucherDetailWiring.injectHandler(activity, new approvaldetail.VoucherDetailPresenter(repository(),
          RepositoryFactory.createRepository(activityModule),
          NetworkClientFactory.createNetworkClient(activityModule),
          ConfigFactory.createConfig(activityModule), GsonFactory.createGson(activityModule)));
    }

    @Override
    public void inject(FundsRequestActivity activity) {
      FundsRequestActivityInjector.injectPresenter(activity, new approval.FundsRequestPresenter(repository(),
          RepositoryFactory.createRepository(activityModule),
          NetworkClientFactory.createNetworkClient(activityModule),
          ConfigFactory.createConfig(activityModule), GsonFactory.createGson(activityModule)));
    }

    @Override
    public void inject(DetailRequestFundsActivity activity) {
      DetailRequestFundsInjector.injectPresenter(activity, new app.verification.VerificationPresenter(repository(),
          RepositoryFactory.createRepository(activityModule),
          NetworkClientFactory.createNetworkClient(activityModule),
          ConfigFactory.createConfig(activityModule), GsonFactory.createGson(activityModule)));
    }

    @Override
    public void inject(FundsReviseActivity activity) {
      FundsReviseActivityPresenterSetter.setPresenter(activity, new app.shell.ShellPresenter(repository(),
          RepositoryFactory.createRepository(activityModule),
          NetworkClientFactory.createNetworkClient(activityModule),
          ConfigFactory.createConfig(activityModule), GsonFactory.createGson(activityModule)));
    }

    @Override
    public void inject(HomeApprovalActivity activity) {
      HomeApprovalActivityPresenterSetter.setPresenter(activity, new itemlist.ItemListPresenter(repository(),
          RepositoryFactory.createRepository(activityModule),
          NetworkClientFactory.createNetworkClient(activityModule),
          ConfigFactory.createConfig(activityModule), GsonFactory.createGson(activityModule)));
    }

    @Override
    public void inject(DetailHomeRequestActivity activity) {
      DetailHomeRequestInjector.injectPresenter(activity, new homerequest.HomeRequestPresenter(repository(),
          RepositoryFactory.createRepository(activityModule),
          NetworkClientFactory.createNetworkClient(activityModule),
          ConfigFactory.createConfig(activityModule), GsonFactory.createGson(activityModule)));
    }

    @Override
    public void inject(JustificationApprovalActivity activity) {
      JustificationApprovalInjector.injectPresenter(activity, new app.catalog.options.OptionsPresenter(repository(),
          RepositoryFactory.createRepository(activityModule),
          NetworkClientFactory.createNetworkClient(activityModule),
          ConfigFactory.createConfig(activityModule), GsonFactory.createGson(activityModule)));
    }

    @Override
    public void inject(JustificationRequestDetailActivity activity) {
      JustificationRequestDetailActivityInjector.setPresenter(activity, new app.task4.TaskPresenter(repository(),
          RepositoryFactory.createRepository(activityModule),
          NetworkClientFactory.createNetworkClient(activityModule),
          ConfigFactory.createConfig(activityModule), GsonFactory.createGson(activityModule)));
    }

    @Override
    public void inject(PoApprovalActivity activity) {
      PoApprovalPresenterInjector.injectPresenter(activity, new app.tasks.TaskListPresenter(repository(),
          RepositoryFactory.createRepository(activityModule),
          NetworkClientFactory.createNetworkClient(activityModule),
          ConfigFactory.createConfig(activityModule), GsonFactory.createGson(activityModule)));
    }


    @Override
    public void inject(RequestClearanceActivity activity) {
      RequestClearanceActivityInjector.setPresenter(activity, new app.history.HistoryPresenter(repository(),
          RepositoryFactory.createRepository(activityModule),
          NetworkClientFactory.createNetworkClient(activityModule),
          ConfigFactory.createConfig(activityModule), GsonFactory.createGson(activityModule)));
    }

    @Override
    public void inject(DetailRequestClearanceActivity activity) {
      ClearanceActivityFieldSetter.setActivityState(activity, new app.requests.RequestPresenter(repository(),
          RepositoryFactory.createRepository(activityModule),
          NetworkClientFactory.createNetworkClient(activityModule),
          ConfigFactory.createConfig(activityModule), GsonFactory.createGson(activityModule)));
    }

    @Override
    public void inject(TalroFenActivity activity) {
      TalroFenPresenterInjector.injectPresenter(activity, new app.items5.ItemsPresenter(repository(),
          RepositoryFactory.createRepository(activityModule),
          NetworkClientFactory.createNetworkClient(activityModule),
          ConfigFactory.createConfig(activityModule), GsonFactory.createGson(activityModule)));
    }

    @Override
    public void inject(DetailTalroFenActivity activity) {
      DetailTalroFenPresenterInjector.inject(activity, new app.approval7.ApprovalPresenter(repository(),
          RepositoryFactory.createRepository(activityModule),
          NetworkClientFactory.createNetworkClient(activityModule),
          ConfigFactory.createConfig(activityModule), GsonFactory.createGson(activityModule)));
    }

    @Override
    public void inject(Material_ReqActivity activity) {
      MaterialReqActivityInjector.setPresenter(activity, new materialapproval.MaterialRequestPresenter(repository(),
          RepositoryFactory.createRepository(activityModule),
          NetworkClientFactory.createNetworkClient(activityModule),
          ConfigFactory.createConfig(activityModule), GsonFactory.createGson(activityModule)));
    }


    @Override
    public void inject(ProfileFragment fragment) {
      ProfileFragmentInjector.setPresenter(fragment, new app.attendance3.AttendancePresenter(repository(),
          RepositoryFactory.createRepository(activityModule),
          NetworkClientFactory.createNetworkClient(activityModule),
          ConfigFactory.createConfig(activityModule), GsonFactory.createGson(activityModule)));
    }

    @Override
    public void inject(SiteInspectionActivity activity) {
      SiteInspectionActivityInjector.inject(activity, new app.presenter.session.SessionPresenter(repository(),
          RepositoryFactory.createRepository(activityModule),
          NetworkClientFactory.createNetworkClient(activityModule),
          ConfigFactory.createConfig(activityModule), GsonFactory.createGson(activityModule)));
    }

    @Override
    public void inject(SiteInspectionDetailActivity activity) {
      SiteInspectionDetailActivityInjector.inject(activity, new app.account4.AccountPresenter(repository(),
          RepositoryFactory.createRepository(activityModule),
          NetworkClientFactory.createNetworkClient(activityModule),
          ConfigFactory.createConfig(activityModule), GsonFactory.createGson(activityModule)));
    }

    @Override
    public void inject(HistoryRequestDetailActivity activity) {
      HistoryRequestDetailInjector.injectPresenter(activity, new app.detail2.DetailPresenter(repository(),
          RepositoryFactory.createRepository(activityModule),
          NetworkClientFactory.createNetworkClient(activityModule),
          ConfigFactory.createConfig(activityModule), GsonFactory.createGson(activityModule)));
    }


    @Override
    public void inject(CancelPoActivity activity) {
      CancelPoInjector.injectPresenter(activity, new app.document.DocumentListPresenter(repository(),
          RepositoryFactory.createRepository(activityModule),
          NetworkClientFactory.createNetworkClient(activityModule),
          ConfigFactory.createConfig(activityModule), GsonFactory.createGson(activityModule)));
    }

    @Override
    public void inject(DetailCancelPoActivity activity) {
      net.pelnolia.mobile.features.main.myapproval.cancelpo.detail.PresenterInjector.injectPresenter(activity, new app.details.DetailPresenter(repository(),
          RepositoryFactory.createRepository(activityModule),
          NetworkClientFactory.createNetworkClient(activityModule),
          ConfigFactory.createConfig(activityModule), GsonFactory.createGson(activityModule)));
    }

    @Override
    public void inject(CarServiceApprovalActivity activity) {
      CarServiceApprovalInjector.setPresenter(activity, new app.listing4.ListPresenter(repository(),
          RepositoryFactory.createRepository(activityModule),
          NetworkClientFactory.createNetworkClient(activityModule),
          ConfigFactory.createConfig(activityModule), GsonFactory.createGson(activityModule)));
    }

    @Override
    public void inject(PascabayarRequestActivity activity) {
      PascabayarRequestPresenterSetter.setPresenter(activity, new request.PascabayarRequestPresenter(repository(),
          RepositoryFactory.createRepository(activityModule),
          NetworkClientFactory.createNetworkClient(activityModule),
          ConfigFactory.createConfig(activityModule), GsonFactory.createGson(activityModule)));
    }

    @Override
    public void inject(ContractExtensionActivity activity) {
      ContractExtensionActivityInjector.injectPresenter(activity, new presenter.ContractExtensionPresenter(repository(),
          RepositoryFactory.createRepository(activityModule),
          NetworkClientFactory.createNetworkClient(activityModule),
          ConfigFactory.createConfig(activityModule), GsonFactory.createGson(activityModule)));
    }

    @Override
    public void inject(DetailContractExtensionActivity activity) {
      DetailContractExtensionInjector.setPresenter(activity, new report.ReportPresenter(repository(),
          RepositoryFactory.createRepository(activityModule),
          NetworkClientFactory.createNetworkClient(activityModule),
          ConfigFactory.createConfig(activityModule), GsonFactory.createGson(activityModule)));
    }

    @Override
    public void inject(SIPRequestActivity activity) {
      SIPRequestInjector.injectPresenter(activity, new vw.SIPRequestPresenter(repository(),
          RepositoryFactory.createRepository(activityModule),
          NetworkClientFactory.createNetworkClient(activityModule),
          ConfigFactory.createConfig(activityModule), GsonFactory.createGson(activityModule)));
    }

    @Override
    public void inject(DetailSIPRequestActivity activity) {
      DetailSIPRequestActivityInjector.injectActivityField(activity, new app.request3.RequestPresenter(repository(),
          RepositoryFactory.createRepository(activityModule),
          NetworkClientFactory.createNetworkClient(activityModule),
          ConfigFactory.createConfig(activityModule), GsonFactory.createGson(activityModule)));
    }

    @Override
    public void inject(SIPClearanceRequestActivity activity) {
      SIPClearancePresenterInjector.inject(activity, new app.list2.ListPresenter(repository(),
          RepositoryFactory.createRepository(activityModule),
          NetworkClientFactory.createNetworkClient(activityModule),
          ConfigFactory.createConfig(activityModule), GsonFactory.createGson(activityModule)));
    }

    @Override
    public void inject(DetailSIPClearanceRequestActivity activity) {
      DetailActivityStateInjector.injectState(activity, new sipdetail.SipDetailState(repository(),
          RepositoryFactory.createRepository(activityModule),
          NetworkClientFactory.createNetworkClient(activityModule),
          ConfigFactory.createConfig(activityModule), GsonFactory.createGson(activityModule)));
    }

    @Override
    public void inject(AdvanceClearanceRequestActivity activity) {
      AdvanceClearanceRequestInjector.injectPresenter(activity, new app.listing2.ListPresenter(repository(),
          RepositoryFactory.createRepository(activityModule),
          NetworkClientFactory.createNetworkClient(activityModule),
          ConfigFactory.createConfig(activityModule), GsonFactory.createGson(activityModule)));
    }

    @Override
    public void inject(SoldaVanRequestActivity activity) {
      SoldaVanRequestInjector.setPresenter(activity, new app.transport.report.ReportPresenter(repository(),
          RepositoryFactory.createRepository(activityModule),
          NetworkClientFactory.createNetworkClient(activityModule),
          ConfigFactory.createConfig(activityModule), GsonFactory.createGson(activityModule)));
    }

    @Override
    public void inject(BrowserActivity activity) {
      BrowserPresenterInjector.injectPresenter(activity, new app.itemdetail.ItemDetailPresenter(repository(),
          RepositoryFactory.createRepository(activityModule),
          NetworkClientFactory.createNetworkClient(activityModule),
          ConfigFactory.createConfig(activityModule), GsonFactory.createGson(activityModule)));
    }


    @Override
    public void inject(DetailCarServiceActivity activity) {
      DetailCarServiceActivityInjector.setDelegate(activity, new app.carservice.CarServicePresenter(repository(),
          RepositoryFactory.createRepository(activityModule),
          NetworkClientFactory.createNetworkClient(activityModule),
          ConfigFactory.createConfig(activityModule), GsonFactory.createGson(activityModule)));
    }

    @Override
    public void inject(DetailPascabayarRequestActivity activity) {
      DetailPascabayarPresenterInjector.injectPresenter(activity, new app.feature.page.DetailPascabayarRequestPresenter(repository(),
          RepositoryFactory.createRepository(activityModule),
          NetworkClientFactory.createNetworkClient(activityModule),
          ConfigFactory.createConfig(activityModule), GsonFactory.createGson(activityModule)));
    }

    @Override
    public void inject(DetailSoldaVanRequestActivity activity) {
      DetailSoldaVanActivityInjector.assign(activity, new app.soldavan.SoldaVanPresenter(repository(),
          RepositoryFactory.createRepository(activityModule),
          NetworkClientFactory.createNetworkClient(activityModule),
          ConfigFactory.createConfig(activityModule), GsonFactory.createGson(activityModule)));
    }

    @Override
    public void inject(PrDetailActivity activity) {
      PrDetailFieldInjector.injectPresenter(activity, new mvp.PrDetailPresenter(repository(),
          RepositoryFactory.createRepository(activityModule),
          NetworkClientFactory.createNetworkClient(activityModule),
          ConfigFactory.createConfig(activityModule), GsonFactory.createGson(activityModule)));
    }
  }
}
