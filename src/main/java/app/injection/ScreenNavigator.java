package app.injection;

import net.pelnolia.mobile.features.main.myapproval.porequest.prdetail.PrDetailActivity;
import net.pelnolia.mobile.features.main.myapproval.ec.detail.DetailSoldaVanRequestActivity;

import net.pelnolia.mobile.features.main.myapproval.pascabayar.detail.DetailPascabayarRequestActivity;
import net.pelnolia.mobile.features.main.myapproval.carservice.detailcarservice.DetailCarServiceActivity;

import net.pelnolia.mobile.features.main.reusable.browser.BrowserActivity;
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
import net.pelnolia.mobile.features.main.home.material_request.history.detail.HistoryRequestDetailActivity;

import net.pelnolia.mobile.features.main.home.siteinspection.detail.SiteInspectionDetailActivity;
import net.pelnolia.mobile.features.main.home.siteinspection.SiteInspectionActivity;

import net.pelnolia.mobile.features.main.profile.ProfileFragment;
import net.pelnolia.mobile.features.main.myapproval.materialrequest.Material_ReqActivity;

import net.pelnolia.mobile.features.main.myapproval.talrofen.detail.DetailTalroFenActivity;
import net.pelnolia.mobile.features.main.myapproval.talrofen.TalroFenActivity;

import net.pelnolia.mobile.features.main.myapproval.clearance.detail.DetailRequestClearanceActivity;
import net.pelnolia.mobile.features.main.myapproval.clearance.RequestClearanceActivity;

import net.pelnolia.mobile.features.main.myapproval.porequest.PoApprovalActivity;

import net.pelnolia.mobile.features.main.myapproval.justification.detailjustification.JustificationRequestDetailActivity;
import net.pelnolia.mobile.features.main.myapproval.justification.JustificationApprovalActivity;

import net.pelnolia.mobile.features.main.myapproval.homeregistration.detailhome.DetailHomeRequestActivity;
import net.pelnolia.mobile.features.main.myapproval.homeregistration.HomeApprovalActivity;

import net.pelnolia.mobile.features.main.myapproval.funds.revise.FundsReviseActivity;
import net.pelnolia.mobile.features.main.myapproval.funds.detail.DetailRequestFundsActivity;

import net.pelnolia.mobile.features.main.myapproval.funds.FundsRequestActivity;
import net.pelnolia.mobile.features.main.myapproval.voucher.voucherdetail.VoucherDetailActivity;

import net.pelnolia.mobile.features.main.myapproval.voucher.GrabApprovalActivity;
import net.pelnolia.mobile.features.main.myapproval.requisition.detail.RequisitionDetailApprovalActivity;

import net.pelnolia.mobile.features.main.myapproval.requisition.RequisitionApprovalActivity;
import net.pelnolia.mobile.features.main.myapproval.projectstatus.detail.PSDetailApprovalActivity;

import net.pelnolia.mobile.features.main.myapproval.projectstatus.ProjectStatusApprovalActivity;
import net.pelnolia.mobile.features.main.myapproval.idcard.detail.IdCardDetailApprovalActivity;

import net.pelnolia.mobile.features.main.myapproval.idcard.IdCardApprovalActivity;
import net.pelnolia.mobile.features.main.myapproval.movement.detail.MovementDetailActivity;

import net.pelnolia.mobile.features.main.myapproval.movement.MovementApprovalActivity;
import net.pelnolia.mobile.features.main.myapproval.ownrisk.detail.OwnRiskDetailActivity;

import net.pelnolia.mobile.features.main.myapproval.ownrisk.OwnRiskApprovalActivity;
import net.pelnolia.mobile.features.main.myapproval.vendorpickup.Vendor_SelfPickup_Activity;

import net.pelnolia.mobile.features.main.myapproval.selfpickup.detail.Detail_SelfPickupActivity;
import net.pelnolia.mobile.features.main.myapproval.selfpickup.Self_Pickup_Activity;

import net.pelnolia.mobile.features.main.myapproval.shipayment.detail.DetailApprovalShippingPaymentActivity;
import net.pelnolia.mobile.features.main.myapproval.shipayment.ShippingPaymentActivity;

import net.pelnolia.mobile.features.main.myapproval.hserequest.hsedetail.HSEDetailActivity;
import net.pelnolia.mobile.features.main.myapproval.hserequest.group.GroupHSEApprovalActivity;

import net.pelnolia.mobile.features.main.myapproval.hserequest.HseApprovalActivity;
import net.pelnolia.mobile.features.main.myapproval.justasset.detail.DetailApprovalJustAssetActivity;

import net.pelnolia.mobile.features.main.myapproval.justasset.ApprovalJustAssetActivity;
import net.pelnolia.mobile.features.main.myapproval.sipfloating.detail.DetailSIPFloatingActivity;

import net.pelnolia.mobile.features.main.myapproval.sipfloating.SIPFloatingActivity;
import net.pelnolia.mobile.features.main.myapproval.pulsapayment.pulsepaymentdetail.PulsePaymentRequestDetailActivity;

import net.pelnolia.mobile.features.main.myapproval.pulsapayment.PulsePaymentApprovalActivity;
import net.pelnolia.mobile.features.main.home.task.detail.MyTaskDetailActivity;

import net.pelnolia.mobile.features.main.home.task.MyTaskActivity;

import net.pelnolia.mobile.features.main.home.patrol.PatrolActivity;





import net.pelnolia.mobile.features.main.home.emergency.EmergencyActivity;
import net.pelnolia.mobile.features.main.myapproval.resign.detail.DetailApprovalResignActivity;

import net.pelnolia.mobile.features.main.myapproval.resign.ApprovalResignActivity;
import net.pelnolia.mobile.features.main.myapproval.pulsa.pulsadetail.PulsaDetailActivity;

import net.pelnolia.mobile.features.main.myapproval.pulsa.PulseApprovalActivity;
import net.pelnolia.mobile.features.main.myapproval.attendance.detailattendance.AbsentDetailActivity;

import net.pelnolia.mobile.features.main.myapproval.attendance.PermissionApprovalActivity;
import net.pelnolia.mobile.features.main.myapproval.MyApprovalFragment;

import net.pelnolia.mobile.features.login.LoginActivity;
import net.pelnolia.mobile.features.main.MainActivity;
import net.pelnolia.mobile.features.main.home.HomeFragment;
import net.pelnolia.mobile.features.main.myassets.MyAssetsFragment;
import net.pelnolia.mobile.features.splash.SplashActivity;

/**
 * Screen graph: sets on each screen the presenter field it declares. Built per activity by
 * AppComponent2 from an ActivityModule and the application's AppComponent.
 */
public interface ScreenNavigator {
  void inject(SplashActivity activity);

  void inject(LoginActivity activity);

  void inject(MainActivity activity);

  void inject(HomeFragment fragment);

  void inject(MyAssetsFragment fragment);

  void inject(MyApprovalFragment fragment);

  void inject(PermissionApprovalActivity activity);

  void inject(AbsentDetailActivity activity);

  void inject(PulseApprovalActivity activity);

  void inject(PulsaDetailActivity activity);


  void inject(ApprovalResignActivity activity);


  void inject(DetailApprovalResignActivity activity);

  void inject(EmergencyActivity activity);

  void inject(PatrolActivity activity);

  void inject(MyTaskActivity activity);

  void inject(MyTaskDetailActivity activity);

  void inject(PulsePaymentApprovalActivity activity);

  void inject(PulsePaymentRequestDetailActivity activity);


  void inject(SIPFloatingActivity activity);


  void inject(DetailSIPFloatingActivity activity);


  void injectApprovalJustAssetActivity(ApprovalJustAssetActivity activity);


  void injectDetailApprovalJustAssetActivity(DetailApprovalJustAssetActivity activity);

  void inject(HseApprovalActivity activity);

  void inject(GroupHSEApprovalActivity activity);

  void inject(HSEDetailActivity activity);


  void inject(ShippingPaymentActivity activity);


  void inject(DetailApprovalShippingPaymentActivity activity);

  void inject(Self_Pickup_Activity activity);

  void inject(Detail_SelfPickupActivity activity);

  void inject(Vendor_SelfPickup_Activity activity);

  void inject(OwnRiskApprovalActivity activity);

  void inject(OwnRiskDetailActivity activity);

  void inject(MovementApprovalActivity activity);

  void inject(MovementDetailActivity activity);

  void inject(IdCardApprovalActivity activity);

  void inject(IdCardDetailApprovalActivity activity);

  void inject(ProjectStatusApprovalActivity activity);

  void inject(PSDetailApprovalActivity activity);

  void inject(RequisitionApprovalActivity activity);

  void inject(RequisitionDetailApprovalActivity activity);

  void inject(GrabApprovalActivity activity);

  void inject(VoucherDetailActivity activity);


  void inject(FundsRequestActivity activity);


  void inject(DetailRequestFundsActivity activity);


  void inject(FundsReviseActivity activity);

  void inject(HomeApprovalActivity activity);

  void inject(DetailHomeRequestActivity activity);

  void inject(JustificationApprovalActivity activity);

  void inject(JustificationRequestDetailActivity activity);

  void inject(PoApprovalActivity activity);



  void inject(RequestClearanceActivity activity);


  void inject(DetailRequestClearanceActivity activity);


  void inject(TalroFenActivity activity);


  void inject(DetailTalroFenActivity activity);


  void inject(Material_ReqActivity activity);

  void inject(ProfileFragment fragment);

  void inject(SiteInspectionActivity activity);

  void inject(SiteInspectionDetailActivity activity);


  void inject(HistoryRequestDetailActivity activity);

  void inject(CancelPoActivity activity);

  void inject(DetailCancelPoActivity activity);

  void inject(CarServiceApprovalActivity activity);

  void inject(PascabayarRequestActivity activity);

  void inject(ContractExtensionActivity activity);

  void inject(DetailContractExtensionActivity activity);

  void inject(SIPRequestActivity activity);

  void inject(DetailSIPRequestActivity activity);

  void inject(SIPClearanceRequestActivity activity);

  void inject(DetailSIPClearanceRequestActivity activity);

  void inject(AdvanceClearanceRequestActivity activity);

  void inject(SoldaVanRequestActivity activity);


  void inject(BrowserActivity activity);

  void inject(DetailCarServiceActivity activity);

  void inject(DetailPascabayarRequestActivity activity);

  void inject(DetailSoldaVanRequestActivity activity);

  void inject(PrDetailActivity activity);
}
