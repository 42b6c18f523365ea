package app.injection;

import net.pelnolia.mobile.features.main.myapproval.asset.detail.receiveasset.ReceiveAssetActivity;
import net.pelnolia.mobile.features.main.myapproval.asset.detail.search.AssetApprovalDetailSearchActivity;

import net.pelnolia.mobile.features.main.myapproval.asset.detail.AssetApprovalDetailActivity;
import net.pelnolia.mobile.features.main.myapproval.asset.AssetApprovalActivity;

import net.pelnolia.mobile.features.reset.ResetActivity;
import net.pelnolia.mobile.features.registration.register.skill.detail.DetailSkillActivity;

import net.pelnolia.mobile.features.registration.register.skill.SkillActivity;
import net.pelnolia.mobile.features.registration.register.form.vaccine.VaccineFragment;

import net.pelnolia.mobile.features.registration.register.form.certificate.CertificateFragment;
import net.pelnolia.mobile.features.registration.register.form.document.preview.DocumentPreviewActivity;

import net.pelnolia.mobile.features.registration.register.form.document.DocumentFragment;
import net.pelnolia.mobile.features.registration.register.form.passport.PassportFragment;

import net.pelnolia.mobile.features.registration.register.form.job.JobFragment;
import net.pelnolia.mobile.features.registration.register.form.personal.PersonalFragment;

import net.pelnolia.mobile.features.registration.register.form.RegisterFormActivity;
import net.pelnolia.mobile.features.registration.register.password.PasswordActivity;

import net.pelnolia.mobile.features.registration.vacancy.detail.DetailVacancyActivity;
import net.pelnolia.mobile.features.registration.vacancy.VacancyActivity;

import net.pelnolia.mobile.features.eaf.form.acknowledgment.AcknowledgmentEAFFragment;
import net.pelnolia.mobile.features.eaf.form.other.OtherEAFFragment;

import net.pelnolia.mobile.features.eaf.form.additional.AdditionalEAFFragment;
import net.pelnolia.mobile.features.eaf.form.allowance.AllowanceEAFFragment;

import net.pelnolia.mobile.features.eaf.form.relative.RelativeEAFFragment;
import net.pelnolia.mobile.features.eaf.form.relation.RelationEAFFragment;

import net.pelnolia.mobile.features.eaf.form.experience.ExperienceEAFFragment;
import net.pelnolia.mobile.features.eaf.form.language.LanguageEAFFragment;

import net.pelnolia.mobile.features.eaf.form.training.TrainingEAFFragment;
import net.pelnolia.mobile.features.eaf.form.education.EducationEAFFragment;

import net.pelnolia.mobile.features.eaf.form.family.FamilyEAFFragment;
import net.pelnolia.mobile.features.eaf.form.personal.PersonalEAFFragment;

import net.pelnolia.mobile.features.eaf.form.personal.preview.PreviewEAFActivity;
import net.pelnolia.mobile.features.eaf.form.FormEAFActivity;

import net.pelnolia.mobile.features.eaf.LoginEAFActivity;
import net.pelnolia.mobile.features.disc.question.DISCActivity;

import net.pelnolia.mobile.features.disc.LoginDISCActivity;
import net.pelnolia.mobile.features.forgot.ForgotActivity;

import net.pelnolia.mobile.features.main.reusable.scanner.ScannerActivity;
import net.pelnolia.mobile.features.main.home.geotagging.geopreview.GeoPreviewActivity;

import net.pelnolia.mobile.features.main.home.geotagging.GeotaggingActivity;
import net.pelnolia.mobile.features.main.home.sitesurvey.group.task.TaskDetailSiteSurveyActivity;

import net.pelnolia.mobile.features.main.home.hse.swms.detail.DetailSWMSActivity;
import net.pelnolia.mobile.features.main.home.hse.swms.SWMSFragment;

import net.pelnolia.mobile.features.main.home.hse.sika.detail.DetailSIKAActivity;
import net.pelnolia.mobile.features.main.home.hse.sika.group.GroupSIKAActivity;

import net.pelnolia.mobile.features.main.home.hse.sika.SIKAFragment;
import net.pelnolia.mobile.features.main.home.hse.checklist.detail.DetailSafetyActivity;

import net.pelnolia.mobile.features.main.home.hse.checklist.SafetyFragment;
import net.pelnolia.mobile.features.main.home.hse.HSEActivity;

import net.pelnolia.mobile.features.main.home.sitesurvey.group.preview.PreviewProductivityActivity;
import net.pelnolia.mobile.features.main.home.sitesurvey.upload.UploadSiteSurveyActivity;

import net.pelnolia.mobile.features.main.home.sitesurvey.group.GroupSiteSurveyActivity;
import net.pelnolia.mobile.features.main.home.sitesurvey.SiteSurveyActivity;

import net.pelnolia.mobile.features.main.myapproval.reimbursement.reimbursementattach.ReimbursementAttachActivity;
import net.pelnolia.mobile.features.main.home.work.dashboard.AttendanceDashboardFragment;

import net.pelnolia.mobile.features.main.notification.NotificationActivity;
import net.pelnolia.mobile.features.main.home.HomeFragment;

import net.pelnolia.mobile.features.main.home.work.attendance.preview.PreviewActivity;
import net.pelnolia.mobile.features.main.home.work.attendance.proof.ProofActivity;

import net.pelnolia.mobile.features.main.home.homeregistration.history.HistoryHomeFragment;
import net.pelnolia.mobile.features.main.home.homeregistration.registration.HomeRegistrationFragment;

import net.pelnolia.mobile.features.main.home.homeregistration.HomeRegistrationActivity;
import net.pelnolia.mobile.features.main.home.justification.history.detail.JustificationHistoryDetailActivity;

import net.pelnolia.mobile.features.main.home.justification.history.JustificationHistoryFragment;
import net.pelnolia.mobile.features.main.home.justification.submit.JustificationSubmitFragment;

import net.pelnolia.mobile.features.main.home.justification.JustificationActivity;
import net.pelnolia.mobile.features.main.home.work.attendance.attendancedetail.AttendanceDetailActivity;

import net.pelnolia.mobile.features.main.home.work.attendance.AttendanceFragment;
import net.pelnolia.mobile.features.main.home.work.WorkActivity;

import net.pelnolia.mobile.features.facedetector.FaceTrackerActivity;

import net.pelnolia.mobile.features.main.home.work.leave.leavedetail.LeaveDetailActivity;
import net.pelnolia.mobile.features.main.home.work.leave.LeaveFragment;


import net.pelnolia.mobile.features.main.home.blog.BlogActivity;

import net.pelnolia.mobile.features.videoCamera.VideoCamXActivity;
import net.pelnolia.mobile.features.main.myassets.assetpreview.AssetPreviewActivity;

import net.pelnolia.mobile.features.main.myassets.assetdetail.AssetDetailActivity;
import net.pelnolia.mobile.features.camerax.CameraxActivity;

import net.pelnolia.mobile.features.main.reusable.verification.VerificationActivity;
import net.pelnolia.mobile.features.main.home.assets.detail.AssetsDetailActivity;

import net.pelnolia.mobile.features.main.home.assets.preview.AssetsPreviewActivity;
import net.pelnolia.mobile.features.main.profile.docs.DocsAccountActivity;

import net.pelnolia.mobile.features.main.profile.emergencycontact.EmergencyContactActivity;
import net.pelnolia.mobile.features.main.home.ptnwfiles.storage.StorageFragment;

import net.pelnolia.mobile.features.main.home.ptnwfiles.files.FilesFragment;
import net.pelnolia.mobile.features.main.profile.preview.ProfilePreviewActivity;

import net.pelnolia.mobile.features.main.profile.projectcode.ProjectCodeActivity;
import net.pelnolia.mobile.features.main.profile.session.SessionActivity;

import net.pelnolia.mobile.features.main.profile.localnotif.LocalNotifActivity;
import net.pelnolia.mobile.features.main.profile.about.AboutActivity;

import net.pelnolia.mobile.features.change.ChangePasswordActivity;
import net.pelnolia.mobile.features.main.myapproval.ac.detail.DetailAdvanceClearanceRequestActivity;
import net.pelnolia.mobile.features.main.myapproval.vendorcare.vendorcaredetail.VendorCareDetailActivity;
import net.pelnolia.mobile.features.main.myapproval.vendorcare.VendorCareApprovalActivity;
import net.pelnolia.mobile.features.main.myapproval.reimbursement.ReimbursementApprovalActivity;
import net.pelnolia.mobile.features.main.myapproval.reimbursement.reimbursementdetail.ReimbursementDetailActivity;
import net.pelnolia.mobile.features.main.home.ptnwfiles.PTNWFilesActivity;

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

  void inject(ReimbursementApprovalActivity activity);

  void inject(PTNWFilesActivity activity);

  void inject(DetailAdvanceClearanceRequestActivity activity);

  void inject(VendorCareDetailActivity activity);

  void inject(VendorCareApprovalActivity activity);

  void inject(ReimbursementDetailActivity activity);

  void injectChangePasswordActivity(ChangePasswordActivity activity);

  void inject(AboutActivity activity);

  void inject(LocalNotifActivity activity);

  void inject(SessionActivity activity);

  void inject(ProjectCodeActivity activity);

  void inject(ProfilePreviewActivity activity);

  void inject(FilesFragment fragment);

  void inject(StorageFragment fragment);

  void inject(EmergencyContactActivity activity);

  void inject(DocsAccountActivity activity);


  void inject(AssetsPreviewActivity activity);

  void inject(AssetsDetailActivity activity);

  void inject(VerificationActivity activity);



  void injectCameraxActivity(CameraxActivity activity);

  void inject(AssetDetailActivity activity);

  void inject(AssetPreviewActivity activity);

  void inject(VideoCamXActivity activity);

  void inject(BlogActivity activity);

  void inject(LeaveFragment fragment);

  void inject(LeaveDetailActivity activity);

  void inject(FaceTrackerActivity activity);


  void inject(WorkActivity activity);

  void inject(AttendanceFragment fragment);

  void inject(AttendanceDetailActivity activity);

  void inject(JustificationActivity activity);

  void inject(JustificationSubmitFragment fragment);

  void inject(JustificationHistoryFragment fragment);

  void inject(JustificationHistoryDetailActivity activity);

  void inject(HomeRegistrationActivity activity);

  void inject(HomeRegistrationFragment fragment);

  void inject(HistoryHomeFragment fragment);


  void inject(ProofActivity activity);


  void inject(PreviewActivity activity);

  void inject(HomeFragment fragment);

  void inject(NotificationActivity activity);

  void injectSearchActivity(net.pelnolia.mobile.features.main.home.grab.cart.search.SearchActivity activity);

  void inject(AttendanceDashboardFragment fragment);

  void inject(ReimbursementAttachActivity activity);


  void inject(SiteSurveyActivity activity);

  void inject(net.pelnolia.mobile.features.main.home.carmonitoring.CarActivity screen);

  void inject(net.pelnolia.mobile.features.main.home.carmonitoring.request.RequestFragment screen);

  void inject(net.pelnolia.mobile.features.main.home.carmonitoring.history.HistoryCarFragment screen);

  void inject(net.pelnolia.mobile.features.main.home.carmonitoring.history.historydetail.HistoryCarDetailActivity screen);


  void inject(GroupSiteSurveyActivity activity);


  void inject(UploadSiteSurveyActivity activity);


  void inject(PreviewProductivityActivity activity);

  void inject(HSEActivity activity);

  void inject(SafetyFragment fragment);

  void inject(DetailSafetyActivity activity);

  void inject(SIKAFragment fragment);

  void inject(GroupSIKAActivity activity);

  void inject(DetailSIKAActivity activity);

  void inject(SWMSFragment fragment);

  void inject(DetailSWMSActivity activity);


  void inject(TaskDetailSiteSurveyActivity activity);

  void inject(net.pelnolia.mobile.features.main.home.funds.FundsActivity screen);

  void inject(net.pelnolia.mobile.features.main.home.funds.request.FundsRequestFragment screen);

  void inject(net.pelnolia.mobile.features.main.home.funds.history.FundsHistoryFragment screen);

  void inject(net.pelnolia.mobile.features.main.home.funds.history.detail.FundsHistoryDetailActivity screen);

  void inject(net.pelnolia.mobile.features.main.home.funds.attachment.FundsAttachmentActivity screen);

  void inject(net.pelnolia.mobile.features.main.home.funds.search.FundsSearchActivity screen);

  void inject(net.pelnolia.mobile.features.main.home.grab.GrabActivity activity);

  void inject(net.pelnolia.mobile.features.main.home.grab.order.OrderFragment fragment);

  void injectHistoryFragment(net.pelnolia.mobile.features.main.home.grab.history.HistoryFragment fragment);

  void inject(net.pelnolia.mobile.features.main.home.grab.history.historydetail.HistoryDetailActivity activity);

  void inject(net.pelnolia.mobile.features.main.home.grab.cart.CartActivity activity);


  void inject(GeotaggingActivity activity);


  void inject(GeoPreviewActivity activity);


  void inject(ScannerActivity activity);

  void inject(ForgotActivity activity);

  void inject(LoginDISCActivity activity);

  void inject(DISCActivity activity);

  void inject(LoginEAFActivity activity);

  void inject(FormEAFActivity activity);

  void inject(PreviewEAFActivity activity);

  void inject(PersonalEAFFragment fragment);

  void inject(FamilyEAFFragment fragment);

  void inject(EducationEAFFragment fragment);

  void inject(TrainingEAFFragment fragment);

  void inject(LanguageEAFFragment fragment);

  void inject(ExperienceEAFFragment fragment);

  void inject(RelationEAFFragment fragment);

  void inject(RelativeEAFFragment fragment);

  void injectAllowanceEAF(AllowanceEAFFragment fragment);

  void injectAdditionalEAF(AdditionalEAFFragment fragment);

  void inject(OtherEAFFragment fragment);

  void inject(AcknowledgmentEAFFragment fragment);

  void inject(VacancyActivity activity);

  void inject(DetailVacancyActivity activity);

  void inject(PasswordActivity activity);

  void inject(RegisterFormActivity activity);

  void injectPersonalFragment(PersonalFragment fragment);

  void inject(JobFragment fragment);

  void injectPassportFragment(PassportFragment fragment);

  void inject(DocumentFragment fragment);

  void inject(DocumentPreviewActivity activity);

  void inject(CertificateFragment fragment);

  void inject(VaccineFragment fragment);

  void injectSkillActivity(SkillActivity activity);

  void injectDetailSkillActivity(DetailSkillActivity activity);

  void inject(net.pelnolia.mobile.features.main.home.assets.warehouse.WarehouseFragment fragment);

  void inject(net.pelnolia.mobile.features.main.home.assets.sending.SendFragment fragment);

  void injectSearchAssetsActivity(net.pelnolia.mobile.features.main.home.assets.search.SearchAssetsActivity activity);

  void injectAssetsActivity(net.pelnolia.mobile.features.main.home.assets.AssetsActivity activity);

  void injectReceiveFragment(net.pelnolia.mobile.features.main.home.assets.receive.ReceiveFragment fragment);

  void injectAssignFragment(net.pelnolia.mobile.features.main.home.assets.assign.AssignFragment fragment);

  void inject(net.pelnolia.mobile.features.main.home.assets.cart.assign.CartAssignActivity activity);

  void inject(net.pelnolia.mobile.features.main.home.assets.cart.send.CartSendActivity activity);

  void inject(net.pelnolia.mobile.features.main.home.assetrequest.request.RequestAssetFragment fragment);

  void inject(net.pelnolia.mobile.features.main.home.assetrequest.history.detail.HistoryDetailAssetActivity activity);

  void inject(net.pelnolia.mobile.features.main.home.assetrequest.history.HistoryAssetFragment fragment);

  void inject(net.pelnolia.mobile.features.main.home.assetrequest.cart.CartAssetActivity activity);

  void inject(net.pelnolia.mobile.features.main.home.assetrequest.AssetRequestActivity activity);

  void inject(net.pelnolia.mobile.features.main.myassets.listassets.ListAssetsFragment fragment);

  void inject(net.pelnolia.mobile.features.main.myassets.requestassets.RequestAssetsFragment fragment);

  void inject(net.pelnolia.mobile.features.main.home.product.ProductActivity activity);

  void inject(net.pelnolia.mobile.features.main.home.product.search.ProductSearchActivity activity);

  void inject(net.pelnolia.mobile.features.main.home.product.mycsmcp.ProductCSMCPFragment fragment);

  void inject(net.pelnolia.mobile.features.main.home.product.receive.ProductReceiveFragment fragment);

  void inject(net.pelnolia.mobile.features.main.home.material_request.history.FragmentHistoryRequest fragment);

  void inject(net.pelnolia.mobile.features.main.home.material_request.MaterialRequestActivity activity);

  void inject(net.pelnolia.mobile.features.main.home.material_request.create.FragmentCreateRequest fragment);

  void inject(net.pelnolia.mobile.features.main.home.materialrequest.warehouse.sending.FragmentSendingWarehouse fragment);

  void inject(net.pelnolia.mobile.features.main.home.materialrequest.warehouse.onwarehouse.FragmentOnWarehouse fragment);

  void inject(net.pelnolia.mobile.features.main.home.materialrequest.warehouse.assigning.FragmentAssigningWarehouse fragment);

  void inject(net.pelnolia.mobile.features.main.home.materialrequest.warehouse.MaterialWarehouseAct activity);

  void inject(net.pelnolia.mobile.features.main.home.materialrequest.warehouse.store.FragmentStoreWarehouse fragment);

  void inject(net.pelnolia.mobile.features.main.home.materialrequest.employee.toreceive.FragmentToReceiveEmployee fragment);

  void inject(net.pelnolia.mobile.features.main.home.materialrequest.employee.mymaterial.FragmentMyMaterialEmployee fragment);

  void inject(net.pelnolia.mobile.features.main.home.materialrequest.employee.installed.FragmentInstalledEmployee fragment);

  void inject(ResetActivity activity);

  void inject(net.pelnolia.mobile.features.main.home.sip.SIPActivity screen);

  void inject(net.pelnolia.mobile.features.main.home.sip.search.SIPSearchActivity screen);

  void inject(net.pelnolia.mobile.features.main.home.sip.clearance.detail.DetailClearanceActivity screen);

  void inject(net.pelnolia.mobile.features.main.home.sip.clearance.ClearanceFragment screen);

  void inject(net.pelnolia.mobile.features.main.home.sip.advance.AdvanceFragment screen);

  void inject(net.pelnolia.mobile.features.main.home.sip.advance.detail.DetailAdvanceActivity screen);

  void inject(net.pelnolia.mobile.features.main.home.medicalreimb.MedicalRequestActivity activity);

  void inject(net.pelnolia.mobile.features.main.home.medicalreimb.create.FragmentMedicalRequest fragment);

  void inject(net.pelnolia.mobile.features.main.home.transportprice.TransportationTabActivity screen);

  void inject(net.pelnolia.mobile.features.main.home.transportprice.create.FragmentTransportationRequest screen);

  void inject(net.pelnolia.mobile.features.main.home.transportprice.history.FragmentTransportationHistory screen);

  void inject(net.pelnolia.mobile.features.main.home.certificate.CertificateActivity screen);

  void inject(net.pelnolia.mobile.features.main.home.certificate.all.AllCertificateFragment screen);

  void inject(net.pelnolia.mobile.features.main.home.certificate.wah.WAHFragment screen);

  void inject(net.pelnolia.mobile.features.main.home.certificate.all.detailcertificate.DetailCertificateActivity screen);

  void inject(net.pelnolia.mobile.features.main.home.documentation.DocumentationActivity screen);

  void inject(net.pelnolia.mobile.features.main.home.documentation.files.DocumentationFilesActivity screen);

  void injectResignActivity(net.pelnolia.mobile.features.main.home.resign.ResignActivity activity);

  void injectResignCreateActivity(net.pelnolia.mobile.features.main.home.resign.create.ResignCreateActivity activity);

  void inject(net.pelnolia.mobile.features.main.home.resign.history.ResignHistoryActivity activity);

  void inject(net.pelnolia.mobile.features.main.home.employee.EmployeeActivity screen);

  void inject(net.pelnolia.mobile.features.main.home.employee.detail.DetailEmployeeActivity screen);

  void inject(net.pelnolia.mobile.features.main.home.employee.search.SearchInterviewerActivity screen);

  void inject(net.pelnolia.mobile.features.main.home.ec.ECActivity activity);

  void inject(net.pelnolia.mobile.features.main.home.ec.create.ECCreateActivity activity);

  void inject(net.pelnolia.mobile.features.main.home.ec.history.ECHistoryActivity activity);

  void inject(net.pelnolia.mobile.features.main.home.er.ERActivity screen);

  void inject(net.pelnolia.mobile.features.main.home.er.request.ERRequestFragment screen);

  void inject(net.pelnolia.mobile.features.main.home.er.search.ERSearchActivity screen);

  void inject(net.pelnolia.mobile.features.main.home.er.cart.ERCartActivity screen);

  void inject(net.pelnolia.mobile.features.main.home.er.history.ERHistoryFragment screen);

  void inject(net.pelnolia.mobile.features.main.home.er.history.detail.ERHistoryDetailActivity screen);


  void inject(AssetApprovalActivity activity);

  void inject(AssetApprovalDetailActivity activity);

  void inject(AssetApprovalDetailSearchActivity activity);

  void inject(ReceiveAssetActivity activity);
}
