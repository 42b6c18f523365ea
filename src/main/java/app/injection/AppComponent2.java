package app.injection;
import net.pelnolia.mobile.features.main.myapproval.asset.detail.receiveasset.ReceiveAssetActivityInjector;

import net.pelnolia.mobile.features.main.myapproval.asset.detail.receiveasset.ReceiveAssetActivity;
import net.pelnolia.mobile.features.main.myapproval.asset.detail.search.AssetApprovalDetailSearchInjector;

import net.pelnolia.mobile.features.main.myapproval.asset.detail.search.AssetApprovalDetailSearchActivity;
import net.pelnolia.mobile.features.main.myapproval.asset.detail.AssetApprovalDetailActivityHelper;

import net.pelnolia.mobile.features.main.myapproval.asset.detail.AssetApprovalDetailActivity;
import net.pelnolia.mobile.features.main.myapproval.asset.AssetApprovalActivityPresenterInjector;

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
import net.pelnolia.mobile.features.main.reusable.scanner.ScannerActivityInjector;

import net.pelnolia.mobile.features.main.reusable.scanner.ScannerActivity;
import net.pelnolia.mobile.features.main.home.geotagging.geopreview.GeoPreviewActivityInjector;

import net.pelnolia.mobile.features.main.home.geotagging.geopreview.GeoPreviewActivity;
import net.pelnolia.mobile.features.main.home.geotagging.GeotaggingActivityInjector;

import net.pelnolia.mobile.features.main.home.geotagging.GeotaggingActivity;
import net.pelnolia.mobile.features.main.home.sitesurvey.group.task.TaskDetailSiteSurveyPresenterSetter;

import net.pelnolia.mobile.features.main.home.sitesurvey.group.task.TaskDetailSiteSurveyActivity;
import net.pelnolia.mobile.features.main.home.hse.swms.detail.DetailSWMSActivityInjector;

import net.pelnolia.mobile.features.main.home.hse.swms.detail.DetailSWMSActivity;
import net.pelnolia.mobile.features.main.home.hse.swms.SWMSFragmentInjector;

import net.pelnolia.mobile.features.main.home.hse.swms.SWMSFragment;
import net.pelnolia.mobile.features.main.home.hse.sika.detail.DetailSIKAInjector;

import net.pelnolia.mobile.features.main.home.hse.sika.detail.DetailSIKAActivity;
import net.pelnolia.mobile.features.main.home.hse.sika.group.GroupSIKAInjector;

import net.pelnolia.mobile.features.main.home.hse.sika.group.GroupSIKAActivity;
import net.pelnolia.mobile.features.main.home.hse.sika.SIKAFragmentDataSetter;

import net.pelnolia.mobile.features.main.home.hse.sika.SIKAFragment;
import net.pelnolia.mobile.features.main.home.hse.checklist.detail.DetailSafetyActivityInjector;

import net.pelnolia.mobile.features.main.home.hse.checklist.detail.DetailSafetyActivity;
import net.pelnolia.mobile.features.main.home.hse.checklist.SafetyFragmentInjector;

import net.pelnolia.mobile.features.main.home.hse.checklist.SafetyFragment;
import net.pelnolia.mobile.features.main.home.hse.HSEActivityInjector;

import net.pelnolia.mobile.features.main.home.hse.HSEActivity;
import net.pelnolia.mobile.features.main.home.sitesurvey.group.preview.PreviewProductivityActivityInjector;

import net.pelnolia.mobile.features.main.home.sitesurvey.group.preview.PreviewProductivityActivity;
import net.pelnolia.mobile.features.main.home.sitesurvey.upload.UploadSiteSurveyPresenterSetter;

import net.pelnolia.mobile.features.main.home.sitesurvey.upload.UploadSiteSurveyActivity;
import net.pelnolia.mobile.features.main.home.sitesurvey.group.GroupSiteSurveyActivityInjector;

import net.pelnolia.mobile.features.main.home.sitesurvey.group.GroupSiteSurveyActivity;
import net.pelnolia.mobile.features.main.home.sitesurvey.SiteSurveyActivityInjector;

import net.pelnolia.mobile.features.main.home.sitesurvey.SiteSurveyActivity;
import net.pelnolia.mobile.features.main.myapproval.reimbursement.reimbursementattach.ReimbursementAttachActivity;

import net.pelnolia.mobile.features.main.home.work.dashboard.AttendanceDashboardInjector;
import net.pelnolia.mobile.features.main.home.work.dashboard.AttendanceDashboardFragment;

import app.notify.NotifyPresenter;
import net.pelnolia.mobile.features.main.notification.NotificationActivityHelper;

import net.pelnolia.mobile.features.main.notification.NotificationActivity;
import net.pelnolia.mobile.features.main.home.HomeFragment;

import app.approval.list.TimeclockPresenter;
import net.pelnolia.mobile.features.main.home.work.attendance.preview.PreviewActivityInjector;

import net.pelnolia.mobile.features.main.home.work.attendance.preview.PreviewActivity;
import net.pelnolia.mobile.features.main.home.work.attendance.proof.ProofActivityInjector;

import net.pelnolia.mobile.features.main.home.work.attendance.proof.ProofActivity;
import net.pelnolia.mobile.features.main.home.homeregistration.history.HistoryHomeFragmentInjector;

import net.pelnolia.mobile.features.main.home.homeregistration.history.HistoryHomeFragment;
import net.pelnolia.mobile.features.main.home.homeregistration.registration.RegistrationFragmentInjector;

import net.pelnolia.mobile.features.main.home.homeregistration.registration.HomeRegistrationFragment;
import net.pelnolia.mobile.features.main.home.homeregistration.HomeRegistrationActivityInjector;

import net.pelnolia.mobile.features.main.home.homeregistration.HomeRegistrationActivity;
import net.pelnolia.mobile.features.main.home.justification.history.detail.JustificationHistoryDetailInjector;

import net.pelnolia.mobile.features.main.home.justification.history.detail.JustificationHistoryDetailActivity;
import net.pelnolia.mobile.features.main.home.justification.history.JustificationHistoryFragmentInjector;

import net.pelnolia.mobile.features.main.home.justification.history.JustificationHistoryFragment;
import net.pelnolia.mobile.features.main.home.justification.submit.JustificationSubmitFragment;

import net.pelnolia.mobile.features.main.home.justification.JustificationActivityInjector;
import net.pelnolia.mobile.features.main.home.justification.JustificationActivity;

import net.pelnolia.mobile.features.main.home.work.attendance.attendancedetail.AttendanceDetailActivityInjector;
import net.pelnolia.mobile.features.main.home.work.attendance.attendancedetail.AttendanceDetailActivity;

import net.pelnolia.mobile.features.main.home.work.attendance.AttendanceFragmentInjector;
import net.pelnolia.mobile.features.main.home.work.attendance.AttendanceFragment;

import net.pelnolia.mobile.features.main.home.work.WorkActivityInjector;
import net.pelnolia.mobile.features.main.home.work.WorkActivity;

import net.pelnolia.mobile.features.facedetector.FaceTrackerPresenterInjector;
import net.pelnolia.mobile.features.facedetector.FaceTrackerActivity;


import net.pelnolia.mobile.features.main.home.work.leave.leavedetail.LeaveDetailInjector;
import net.pelnolia.mobile.features.main.home.work.leave.leavedetail.LeaveDetailActivity;

import net.pelnolia.mobile.features.main.home.work.leave.LeaveFragmentInjector;
import net.pelnolia.mobile.features.main.home.work.leave.LeaveFragment;




import net.pelnolia.mobile.features.main.home.blog.BlogActivityInjector;
import net.pelnolia.mobile.features.main.home.blog.BlogActivity;

import net.pelnolia.mobile.features.videoCamera.VideoCamXPresenterInjector;
import net.pelnolia.mobile.features.videoCamera.VideoCamXActivity;

import net.pelnolia.mobile.features.main.myassets.assetpreview.AssetPreviewInjector;
import net.pelnolia.mobile.features.main.myassets.assetpreview.AssetPreviewActivity;

import net.pelnolia.mobile.features.main.myassets.assetdetail.AssetDetailActivityKt;
import net.pelnolia.mobile.features.main.myassets.assetdetail.AssetDetailActivity;

import net.pelnolia.mobile.features.camerax.CameraxActivityInjector;
import net.pelnolia.mobile.features.camerax.CameraxActivity;

import net.pelnolia.mobile.features.main.reusable.verification.VerificationActivityInjector;

import net.pelnolia.mobile.features.main.reusable.verification.VerificationActivity;
import net.pelnolia.mobile.features.main.home.assets.detail.AssetsDetailActivityFieldSetter;

import net.pelnolia.mobile.features.main.home.assets.detail.AssetsDetailActivity;
import net.pelnolia.mobile.features.main.home.assets.preview.AssetsPreviewActivityFieldSetter;

import net.pelnolia.mobile.features.main.home.assets.preview.AssetsPreviewActivity;
import net.pelnolia.mobile.features.main.profile.docs.DocsAccountActivityHelper;

import net.pelnolia.mobile.features.main.profile.docs.DocsAccountActivity;
import net.pelnolia.mobile.features.main.profile.emergencycontact.EmergencyContactActivityInjector;

import net.pelnolia.mobile.features.main.profile.emergencycontact.EmergencyContactActivity;
import net.pelnolia.mobile.features.main.home.ptnwfiles.storage.StorageFragmentInjector;

import net.pelnolia.mobile.features.main.home.ptnwfiles.storage.StorageFragment;
import net.pelnolia.mobile.features.main.home.ptnwfiles.files.FilesFragmentInjector;

import net.pelnolia.mobile.features.main.home.ptnwfiles.files.FilesFragment;
import net.pelnolia.mobile.features.main.profile.preview.ProfilePreviewInjector;

import net.pelnolia.mobile.features.main.profile.preview.ProfilePreviewActivity;
import net.pelnolia.mobile.features.main.profile.projectcode.ProjectCodeInjector;

import net.pelnolia.mobile.features.main.profile.projectcode.ProjectCodeActivity;
import net.pelnolia.mobile.features.main.profile.session.SessionPresenterInjector;

import net.pelnolia.mobile.features.main.profile.session.SessionActivity;
import net.pelnolia.mobile.features.main.profile.localnotif.LocalNotifActivityInjector;

import net.pelnolia.mobile.features.main.profile.localnotif.LocalNotifActivity;
import net.pelnolia.mobile.features.main.profile.about.AboutActivityInjector;

import net.pelnolia.mobile.features.main.profile.about.AboutActivity;
import net.pelnolia.mobile.features.change.ChangePasswordActivityInjector;

import net.pelnolia.mobile.features.change.ChangePasswordActivity;
import net.pelnolia.mobile.features.main.home.ptnwfiles.PTNWFilesInjector;
import net.pelnolia.mobile.features.main.myapproval.ac.detail.DetailAdvanceClearanceRequestActivityPresenterInjector;
import net.pelnolia.mobile.features.main.myapproval.vendorcare.vendorcaredetail.VendorCareDetailActivityHelper;
import net.pelnolia.mobile.features.main.myapproval.reimbursement.ReimbursementApprovalInjector;
import net.pelnolia.mobile.features.main.myapproval.reimbursement.reimbursementdetail.ReimbursementDetailInjector;
import net.pelnolia.mobile.features.main.myapproval.reimbursement.ReimbursementApprovalActivity;
import net.pelnolia.mobile.features.main.myapproval.reimbursement.reimbursementattach.ReimbursementAttachInjector;
import net.pelnolia.mobile.features.main.myapproval.reimbursement.reimbursementdetail.ReimbursementDetailActivity;
import net.pelnolia.mobile.features.main.myapproval.vendorcare.VendorCareActivityInjector;
import net.pelnolia.mobile.features.main.myapproval.ac.detail.DetailAdvanceClearanceRequestActivity;
import net.pelnolia.mobile.features.main.myapproval.vendorcare.vendorcaredetail.VendorCareDetailActivity;
import net.pelnolia.mobile.features.main.myapproval.vendorcare.VendorCareApprovalActivity;
import net.pelnolia.mobile.features.main.home.ptnwfiles.PTNWFilesActivity;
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
    public void inject(MyAssetsFragment fragment) {
      MyAssetsWiring.injectPresenter(fragment, assetTabPresenter());
    }

    @Override
    public void inject(MyApprovalFragment fragment) {
      MyApprovalFragmentBinder.setPresenter(fragment, new app.requests5.RequestsPresenter(repository(),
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

    @Override
    public void inject(ReimbursementApprovalActivity activity) {
      ReimbursementApprovalInjector.setPresenter(activity, new commentlist.CommentListPresenter(repository(),
          RepositoryFactory.createRepository(activityModule),
          NetworkClientFactory.createNetworkClient(activityModule),
          ConfigFactory.createConfig(activityModule), GsonFactory.createGson(activityModule)));
    }

    @Override
    public void inject(ReimbursementDetailActivity activity) {
      ReimbursementDetailInjector.injectPresenter(activity, new app.account2.AccountPresenter(repository(),
          RepositoryFactory.createRepository(activityModule),
          NetworkClientFactory.createNetworkClient(activityModule),
          ConfigFactory.createConfig(activityModule), GsonFactory.createGson(activityModule)));
    }

    @Override
    public void inject(VendorCareApprovalActivity activity) {
      VendorCareActivityInjector.setPresenter(activity, new app.vendorcare.VendorCarePresenter(repository(),
          RepositoryFactory.createRepository(activityModule),
          NetworkClientFactory.createNetworkClient(activityModule),
          ConfigFactory.createConfig(activityModule), GsonFactory.createGson(activityModule)));
    }

    @Override
    public void inject(VendorCareDetailActivity activity) {
      VendorCareDetailActivityHelper.setDocument(activity, new upload.UploadPresenter(repository(),
          RepositoryFactory.createRepository(activityModule),
          NetworkClientFactory.createNetworkClient(activityModule),
          ConfigFactory.createConfig(activityModule), GsonFactory.createGson(activityModule)));
    }

    @Override
    public void inject(DetailAdvanceClearanceRequestActivity activity) {
      DetailAdvanceClearanceRequestActivityPresenterInjector.setPresenter(activity, new app.receive.ReceiveFormPresenter(repository(),
          RepositoryFactory.createRepository(activityModule),
          NetworkClientFactory.createNetworkClient(activityModule),
          ConfigFactory.createConfig(activityModule), GsonFactory.createGson(activityModule)));
    }

    @Override
    public void inject(PTNWFilesActivity activity) {
      PTNWFilesInjector.injectPresenter(activity, new detail2.DetailPresenter(repository(),
          RepositoryFactory.createRepository(activityModule),
          NetworkClientFactory.createNetworkClient(activityModule),
          ConfigFactory.createConfig(activityModule), GsonFactory.createGson(activityModule)));
    }

    @Override
    public void injectChangePasswordActivity(ChangePasswordActivity activity) {
      ChangePasswordActivityInjector.setPresenter(activity, new app.form2.CredentialsPresenter(repository(),
          RepositoryFactory.createRepository(activityModule),
          NetworkClientFactory.createNetworkClient(activityModule),
          ConfigFactory.createConfig(activityModule), GsonFactory.createGson(activityModule)));
    }

    @Override
    public void inject(AboutActivity activity) {
      AboutActivityInjector.setPresenter(activity, new app.ui.menu.MenuPresenter(repository(),
          RepositoryFactory.createRepository(activityModule),
          NetworkClientFactory.createNetworkClient(activityModule),
          ConfigFactory.createConfig(activityModule), GsonFactory.createGson(activityModule)));
    }

    @Override
    public void inject(LocalNotifActivity activity) {
      LocalNotifActivityInjector.injectPresenter(activity, new app.settings3.SettingsPresenter(repository(),
          RepositoryFactory.createRepository(activityModule),
          NetworkClientFactory.createNetworkClient(activityModule),
          ConfigFactory.createConfig(activityModule), GsonFactory.createGson(activityModule)));
    }

    @Override
    public void inject(SessionActivity activity) {
      SessionPresenterInjector.injectPresenter(activity, new app.invite.InvitePresenter(repository(),
          RepositoryFactory.createRepository(activityModule),
          NetworkClientFactory.createNetworkClient(activityModule),
          ConfigFactory.createConfig(activityModule), GsonFactory.createGson(activityModule)));
    }

    @Override
    public void inject(ProjectCodeActivity activity) {
      ProjectCodeInjector.injectPresenter(activity, new project.ProjectCodePresenter(repository(),
          RepositoryFactory.createRepository(activityModule),
          NetworkClientFactory.createNetworkClient(activityModule),
          ConfigFactory.createConfig(activityModule), GsonFactory.createGson(activityModule)));
    }

    @Override
    public void inject(ProfilePreviewActivity activity) {
      ProfilePreviewInjector.injectPresenter(activity, new app.download3.DownloadPresenter(repository(),
          RepositoryFactory.createRepository(activityModule),
          NetworkClientFactory.createNetworkClient(activityModule),
          ConfigFactory.createConfig(activityModule), GsonFactory.createGson(activityModule)));
    }

    @Override
    public void inject(FilesFragment fragment) {
      FilesFragmentInjector.setPresenter(fragment, new app.progress.ProgressPresenter(repository(),
          RepositoryFactory.createRepository(activityModule),
          NetworkClientFactory.createNetworkClient(activityModule),
          ConfigFactory.createConfig(activityModule), GsonFactory.createGson(activityModule)));
    }

    @Override
    public void inject(StorageFragment fragment) {
      StorageFragmentInjector.setPresenter(fragment, new item.list.ItemListPresenter(repository(),
          RepositoryFactory.createRepository(activityModule),
          NetworkClientFactory.createNetworkClient(activityModule),
          ConfigFactory.createConfig(activityModule), GsonFactory.createGson(activityModule)));
    }

    @Override
    public void inject(EmergencyContactActivity activity) {
      EmergencyContactActivityInjector.injectPresenter(activity, new booking.BookingPresenter(repository(),
          RepositoryFactory.createRepository(activityModule),
          NetworkClientFactory.createNetworkClient(activityModule),
          ConfigFactory.createConfig(activityModule), GsonFactory.createGson(activityModule)));
    }

    @Override
    public void inject(DocsAccountActivity activity) {
      DocsAccountActivityHelper.setSubscription(activity, new transfer.TransferPresenter(repository(),
          RepositoryFactory.createRepository(activityModule),
          NetworkClientFactory.createNetworkClient(activityModule),
          ConfigFactory.createConfig(activityModule), GsonFactory.createGson(activityModule)));
    }

    @Override
    public void inject(AssetsPreviewActivity activity) {
      AssetsPreviewActivityFieldSetter.setPresenter(activity, new app.upload.presenter.UploadPresenter(repository(),
          RepositoryFactory.createRepository(activityModule),
          NetworkClientFactory.createNetworkClient(activityModule),
          ConfigFactory.createConfig(activityModule), GsonFactory.createGson(activityModule)));
    }

    @Override
    public void inject(AssetsDetailActivity activity) {
      AssetsDetailActivityFieldSetter.setPresenter(activity, new app.transport.detail.ItemPresenter(repository(),
          RepositoryFactory.createRepository(activityModule),
          NetworkClientFactory.createNetworkClient(activityModule),
          ConfigFactory.createConfig(activityModule), GsonFactory.createGson(activityModule)));
    }

    @Override
    public void inject(VerificationActivity activity) {
      VerificationActivityInjector.injectPresenter(activity, new verification.VerificationPresenter(repository(),
          RepositoryFactory.createRepository(activityModule),
          NetworkClientFactory.createNetworkClient(activityModule),
          ConfigFactory.createConfig(activityModule), GsonFactory.createGson(activityModule)));
    }

    @Override
    public void injectCameraxActivity(CameraxActivity activity) {
      CameraxActivityInjector.setPresenter(activity, new app.pr.view.PrPresenter(repository(),
          RepositoryFactory.createRepository(activityModule),
          NetworkClientFactory.createNetworkClient(activityModule),
          ConfigFactory.createConfig(activityModule), GsonFactory.createGson(activityModule)));
    }

    @Override
    public void inject(AssetDetailActivity activity) {
      AssetDetailActivityKt.setPresenter(activity, new app.garredex.GarreDexPresenter(repository(),
          RepositoryFactory.createRepository(activityModule),
          NetworkClientFactory.createNetworkClient(activityModule),
          ConfigFactory.createConfig(activityModule), GsonFactory.createGson(activityModule)));
    }

    @Override
    public void inject(AssetPreviewActivity activity) {
      AssetPreviewInjector.setPresenter(activity, new preview.AssetPreviewPresenter(repository(),
          RepositoryFactory.createRepository(activityModule),
          NetworkClientFactory.createNetworkClient(activityModule),
          ConfigFactory.createConfig(activityModule), GsonFactory.createGson(activityModule)));
    }

    @Override
    public void inject(VideoCamXActivity activity) {
      VideoCamXPresenterInjector.injectPresenter(activity, new app.cloudupload.CloudUploadPresenter(repository(),
          RepositoryFactory.createRepository(activityModule),
          NetworkClientFactory.createNetworkClient(activityModule),
          ConfigFactory.createConfig(activityModule), GsonFactory.createGson(activityModule)));
    }


    @Override
    public void inject(BlogActivity activity) {
      BlogActivityInjector.injectPresenter(activity, new app.voucher.detail.DetailPresenter(repository(),
          RepositoryFactory.createRepository(activityModule),
          NetworkClientFactory.createNetworkClient(activityModule),
          ConfigFactory.createConfig(activityModule), GsonFactory.createGson(activityModule)));
    }


    @Override
    public void inject(LeaveFragment fragment) {
      LeaveFragmentInjector.injectPresenter(fragment, new app.lessons.LessonPresenter(repository(),
          RepositoryFactory.createRepository(activityModule),
          NetworkClientFactory.createNetworkClient(activityModule),
          ConfigFactory.createConfig(activityModule), GsonFactory.createGson(activityModule)));
    }

    @Override
    public void inject(LeaveDetailActivity activity) {
      LeaveDetailInjector.injectPresenter(activity, new net.pelnolia.mobile.features.main.home.work.leave.leavedetail.LeaveDetailPresenter(repository(),
          RepositoryFactory.createRepository(activityModule),
          NetworkClientFactory.createNetworkClient(activityModule),
          ConfigFactory.createConfig(activityModule), GsonFactory.createGson(activityModule)));
    }


    @Override
    public void inject(FaceTrackerActivity activity) {
      FaceTrackerPresenterInjector.setPresenter(activity, new facetrack.FaceTrackerPresenter(repository(),
          RepositoryFactory.createRepository(activityModule),
          NetworkClientFactory.createNetworkClient(activityModule),
          ConfigFactory.createConfig(activityModule), GsonFactory.createGson(activityModule)));
    }


    @Override
    public void inject(WorkActivity activity) {
      WorkActivityInjector.setPresenter(activity, new app.profile.ProfilePresenter(repository(),
          RepositoryFactory.createRepository(activityModule),
          NetworkClientFactory.createNetworkClient(activityModule),
          ConfigFactory.createConfig(activityModule), GsonFactory.createGson(activityModule)));
    }

    @Override
    public void inject(AttendanceFragment fragment) {
      AttendanceFragmentInjector.setPresenter(fragment, new listing2.AttendancePresenter(repository(),
          RepositoryFactory.createRepository(activityModule),
          NetworkClientFactory.createNetworkClient(activityModule),
          ConfigFactory.createConfig(activityModule), GsonFactory.createGson(activityModule)));
    }

    @Override
    public void inject(AttendanceDetailActivity activity) {
      AttendanceDetailActivityInjector.setPresenter(activity, new app.reasons.ReasonPresenter(repository(),
          RepositoryFactory.createRepository(activityModule),
          NetworkClientFactory.createNetworkClient(activityModule),
          ConfigFactory.createConfig(activityModule), GsonFactory.createGson(activityModule)));
    }

    @Override
    public void inject(JustificationActivity activity) {
      JustificationActivityInjector.injectPresenter(activity, new justification.JustificationPresenter(repository(),
          RepositoryFactory.createRepository(activityModule),
          NetworkClientFactory.createNetworkClient(activityModule),
          ConfigFactory.createConfig(activityModule), GsonFactory.createGson(activityModule)));
    }

    @Override
    public void inject(JustificationSubmitFragment fragment) {
      net.pelnolia.mobile.features.main.home.justification.submit.PresenterInjector.injectPresenter(fragment, new absence.request.AbsenceRequestPresenter(repository(),
          RepositoryFactory.createRepository(activityModule),
          NetworkClientFactory.createNetworkClient(activityModule),
          ConfigFactory.createConfig(activityModule), GsonFactory.createGson(activityModule)));
    }

    @Override
    public void inject(JustificationHistoryFragment fragment) {
      JustificationHistoryFragmentInjector.injectPresenter(fragment, new app.requests3.RequestListPresenter(repository(),
          RepositoryFactory.createRepository(activityModule),
          NetworkClientFactory.createNetworkClient(activityModule),
          ConfigFactory.createConfig(activityModule), GsonFactory.createGson(activityModule)));
    }

    @Override
    public void inject(JustificationHistoryDetailActivity activity) {
      JustificationHistoryDetailInjector.injectPresenter(activity, new app.approval2.ApprovalPresenter(repository(),
          RepositoryFactory.createRepository(activityModule),
          NetworkClientFactory.createNetworkClient(activityModule),
          ConfigFactory.createConfig(activityModule), GsonFactory.createGson(activityModule)));
    }

    @Override
    public void inject(HomeRegistrationActivity activity) {
      HomeRegistrationActivityInjector.inject(activity, new app.home.RegistrationPresenter(repository(),
          RepositoryFactory.createRepository(activityModule),
          NetworkClientFactory.createNetworkClient(activityModule),
          ConfigFactory.createConfig(activityModule), GsonFactory.createGson(activityModule)));
    }

    @Override
    public void inject(HomeRegistrationFragment fragment) {
      RegistrationFragmentInjector.setPresenter(fragment, new app.upload5.ImageUploadPresenter(repository(),
          RepositoryFactory.createRepository(activityModule),
          NetworkClientFactory.createNetworkClient(activityModule),
          ConfigFactory.createConfig(activityModule), GsonFactory.createGson(activityModule)));
    }

    @Override
    public void inject(HistoryHomeFragment fragment) {
      HistoryHomeFragmentInjector.inject(fragment, new app.item3.ItemListPresenter(repository(),
          RepositoryFactory.createRepository(activityModule),
          NetworkClientFactory.createNetworkClient(activityModule),
          ConfigFactory.createConfig(activityModule), GsonFactory.createGson(activityModule)));
    }


    @Override
    public void inject(ProofActivity activity) {
      ProofActivityInjector.injectPresenter(activity, new status.update.StatusPresenter(repository(),
          RepositoryFactory.createRepository(activityModule),
          NetworkClientFactory.createNetworkClient(activityModule),
          ConfigFactory.createConfig(activityModule), GsonFactory.createGson(activityModule)));
    }


    @Override
    public void inject(PreviewActivity activity) {
      PreviewActivityInjector.injectPresenter(activity, new app.attendance.AttendancePresenter(repository(),
          RepositoryFactory.createRepository(activityModule),
          NetworkClientFactory.createNetworkClient(activityModule),
          ConfigFactory.createConfig(activityModule), GsonFactory.createGson(activityModule)));
    }

    private TimeclockPresenter timeclockPresenter() {
      return new TimeclockPresenter(repository(), RepositoryFactory.createRepository(activityModule),
          NetworkClientFactory.createNetworkClient(activityModule),
          ConfigFactory.createConfig(activityModule), GsonFactory.createGson(activityModule));
    }

    @Override
    public void inject(HomeFragment fragment) {
      HomeFragmentAccessor.assignPresenter(fragment, timeclockPresenter());
    }

    @Override
    public void inject(NotificationActivity activity) {
      NotificationActivityHelper.setActivityField(activity, new NotifyPresenter(repository(),
          RepositoryFactory.createRepository(activityModule),
          NetworkClientFactory.createNetworkClient(activityModule),
          ConfigFactory.createConfig(activityModule), GsonFactory.createGson(activityModule)));
    }

    @Override
    public void injectSearchActivity(net.pelnolia.mobile.features.main.home.grab.cart.search.SearchActivity activity) {
      net.pelnolia.mobile.features.main.home.grab.cart.search.SearchActivityInjector.injectPresenter(activity, new app.listing3.ListingPresenter(repository(),
          RepositoryFactory.createRepository(activityModule),
          NetworkClientFactory.createNetworkClient(activityModule),
          ConfigFactory.createConfig(activityModule), GsonFactory.createGson(activityModule)));
    }

    @Override
    public void inject(AttendanceDashboardFragment fragment) {
      AttendanceDashboardInjector.injectPresenter(fragment, new dashboard.DashboardPresenter(repository(),
          RepositoryFactory.createRepository(activityModule),
          NetworkClientFactory.createNetworkClient(activityModule),
          ConfigFactory.createConfig(activityModule), GsonFactory.createGson(activityModule)));
    }

    @Override
    public void inject(ReimbursementAttachActivity activity) {
      ReimbursementAttachInjector.setPresenter(activity, new attachment.AttachmentPresenter(repository(),
          RepositoryFactory.createRepository(activityModule),
          NetworkClientFactory.createNetworkClient(activityModule),
          ConfigFactory.createConfig(activityModule), GsonFactory.createGson(activityModule)));
    }


    @Override
    public void inject(SiteSurveyActivity activity) {
      SiteSurveyActivityInjector.setPresenter(activity, new app.attendance5.AttendancePresenter(repository(),
          RepositoryFactory.createRepository(activityModule),
          NetworkClientFactory.createNetworkClient(activityModule),
          ConfigFactory.createConfig(activityModule), GsonFactory.createGson(activityModule)));
    }

    @Override
    public void inject(net.pelnolia.mobile.features.main.home.carmonitoring.CarActivity screen) {
      net.pelnolia.mobile.features.main.home.carmonitoring.CarActivityInjector.injectPresenter(screen, new employee.profile.ProfilePresenter(repository(),
          RepositoryFactory.createRepository(activityModule),
          NetworkClientFactory.createNetworkClient(activityModule),
          ConfigFactory.createConfig(activityModule), GsonFactory.createGson(activityModule)));
    }

    @Override
    public void inject(net.pelnolia.mobile.features.main.home.carmonitoring.request.RequestFragment screen) {
      net.pelnolia.mobile.features.main.home.carmonitoring.request.RequestFragmentInjector.injectPresenter(screen, new app.form.FormPresenter(repository(),
          RepositoryFactory.createRepository(activityModule),
          NetworkClientFactory.createNetworkClient(activityModule),
          ConfigFactory.createConfig(activityModule), GsonFactory.createGson(activityModule)));
    }

    @Override
    public void inject(net.pelnolia.mobile.features.main.home.carmonitoring.history.HistoryCarFragment screen) {
      net.pelnolia.mobile.features.main.home.carmonitoring.history.HistoryCarFragmentInjector.injectPresenter(screen, new listing3.ListPresenter(repository(),
          RepositoryFactory.createRepository(activityModule),
          NetworkClientFactory.createNetworkClient(activityModule),
          ConfigFactory.createConfig(activityModule), GsonFactory.createGson(activityModule)));
    }

    @Override
    public void inject(net.pelnolia.mobile.features.main.home.carmonitoring.history.historydetail.HistoryCarDetailActivity screen) {
      net.pelnolia.mobile.features.main.home.carmonitoring.history.historydetail.PresenterInjector.injectPresenter(screen, new net.pelnolia.mobile.features.main.home.carmonitoring.history.historydetail.HistoryCarDetailPresenter(repository(),
          RepositoryFactory.createRepository(activityModule),
          NetworkClientFactory.createNetworkClient(activityModule),
          ConfigFactory.createConfig(activityModule), GsonFactory.createGson(activityModule)));
    }


    @Override
    public void inject(GroupSiteSurveyActivity activity) {
      GroupSiteSurveyActivityInjector.setPresenter(activity, new app.order2.OrderPresenter(repository(),
          RepositoryFactory.createRepository(activityModule),
          NetworkClientFactory.createNetworkClient(activityModule),
          ConfigFactory.createConfig(activityModule), GsonFactory.createGson(activityModule)));
    }


    @Override
    public void inject(UploadSiteSurveyActivity activity) {
      UploadSiteSurveyPresenterSetter.setPresenter(activity, new app.dropdown.DropdownPresenter(repository(),
          RepositoryFactory.createRepository(activityModule),
          NetworkClientFactory.createNetworkClient(activityModule),
          ConfigFactory.createConfig(activityModule), GsonFactory.createGson(activityModule)));
    }


    @Override
    public void inject(PreviewProductivityActivity activity) {
      PreviewProductivityActivityInjector.setPresenter(activity, new app.request4.RequestPresenter(repository(),
          RepositoryFactory.createRepository(activityModule),
          NetworkClientFactory.createNetworkClient(activityModule),
          ConfigFactory.createConfig(activityModule), GsonFactory.createGson(activityModule)));
    }

    @Override
    public void inject(HSEActivity activity) {
      HSEActivityInjector.injectPresenter(activity, new app.profile6.ProfilePresenter(repository(),
          RepositoryFactory.createRepository(activityModule),
          NetworkClientFactory.createNetworkClient(activityModule),
          ConfigFactory.createConfig(activityModule), GsonFactory.createGson(activityModule)));
    }

    @Override
    public void inject(SafetyFragment fragment) {
      SafetyFragmentInjector.injectPresenter(fragment, new app.settings.SettingsPresenter(repository(),
          RepositoryFactory.createRepository(activityModule),
          NetworkClientFactory.createNetworkClient(activityModule),
          ConfigFactory.createConfig(activityModule), GsonFactory.createGson(activityModule)));
    }

    @Override
    public void inject(DetailSafetyActivity activity) {
      DetailSafetyActivityInjector.injectDetailDependency(activity, new app.reports.ReportPresenter(repository(),
          RepositoryFactory.createRepository(activityModule),
          NetworkClientFactory.createNetworkClient(activityModule),
          ConfigFactory.createConfig(activityModule), GsonFactory.createGson(activityModule)));
    }

    @Override
    public void inject(SIKAFragment fragment) {
      SIKAFragmentDataSetter.setFragmentData(fragment, new app.feature.main.MainPresenter(repository(),
          RepositoryFactory.createRepository(activityModule),
          NetworkClientFactory.createNetworkClient(activityModule),
          ConfigFactory.createConfig(activityModule), GsonFactory.createGson(activityModule)));
    }

    @Override
    public void inject(GroupSIKAActivity activity) {
      GroupSIKAInjector.injectPresenter(activity, new app.item.presenter.ItemPresenter(repository(),
          RepositoryFactory.createRepository(activityModule),
          NetworkClientFactory.createNetworkClient(activityModule),
          ConfigFactory.createConfig(activityModule), GsonFactory.createGson(activityModule)));
    }

    @Override
    public void inject(DetailSIKAActivity activity) {
      DetailSIKAInjector.injectPresenter(activity, new app.transport.form.RequestFormPresenter(repository(),
          RepositoryFactory.createRepository(activityModule),
          NetworkClientFactory.createNetworkClient(activityModule),
          ConfigFactory.createConfig(activityModule), GsonFactory.createGson(activityModule)));
    }

    @Override
    public void inject(SWMSFragment fragment) {
      SWMSFragmentInjector.injectPresenter(fragment, new app.transport.history.HistoryPresenter(repository(),
          RepositoryFactory.createRepository(activityModule),
          NetworkClientFactory.createNetworkClient(activityModule),
          ConfigFactory.createConfig(activityModule), GsonFactory.createGson(activityModule)));
    }

    @Override
    public void inject(DetailSWMSActivity activity) {
      DetailSWMSActivityInjector.injectPresenter(activity, new app.orders.OrderPresenter(repository(),
          RepositoryFactory.createRepository(activityModule),
          NetworkClientFactory.createNetworkClient(activityModule),
          ConfigFactory.createConfig(activityModule), GsonFactory.createGson(activityModule)));
    }


    @Override
    public void inject(TaskDetailSiteSurveyActivity activity) {
      TaskDetailSiteSurveyPresenterSetter.setPresenter(activity, new app.dorlalix.MedicalRequestPresenter(repository(),
          RepositoryFactory.createRepository(activityModule),
          NetworkClientFactory.createNetworkClient(activityModule),
          ConfigFactory.createConfig(activityModule), GsonFactory.createGson(activityModule)));
    }

    @Override
    public void inject(net.pelnolia.mobile.features.main.home.funds.FundsActivity screen) {
      net.pelnolia.mobile.features.main.home.funds.FundsActivityInjector.injectPresenter(screen, new app.summary.SummaryPresenter(repository(),
          RepositoryFactory.createRepository(activityModule),
          NetworkClientFactory.createNetworkClient(activityModule),
          ConfigFactory.createConfig(activityModule), GsonFactory.createGson(activityModule)));
    }

    @Override
    public void inject(net.pelnolia.mobile.features.main.home.funds.request.FundsRequestFragment screen) {
      net.pelnolia.mobile.features.main.home.funds.request.FundsRequestInjector.setPresenter(screen, new content.ContentPresenter(repository(),
          RepositoryFactory.createRepository(activityModule),
          NetworkClientFactory.createNetworkClient(activityModule),
          ConfigFactory.createConfig(activityModule), GsonFactory.createGson(activityModule)));
    }

    @Override
    public void inject(net.pelnolia.mobile.features.main.home.funds.history.FundsHistoryFragment screen) {
      net.pelnolia.mobile.features.main.home.funds.history.FundsHistoryFragmentInjector.injectPresenter(screen, new app.voucher.list.ListPresenter(repository(),
          RepositoryFactory.createRepository(activityModule),
          NetworkClientFactory.createNetworkClient(activityModule),
          ConfigFactory.createConfig(activityModule), GsonFactory.createGson(activityModule)));
    }

    @Override
    public void inject(net.pelnolia.mobile.features.main.home.funds.history.detail.FundsHistoryDetailActivity screen) {
      net.pelnolia.mobile.features.main.home.funds.history.detail.FundsHistoryDetailInjector.injectPresenter(screen, new net.pelnolia.mobile.features.main.home.funds.history.detail.FundsHistoryDetailPresenter(repository(),
          RepositoryFactory.createRepository(activityModule),
          NetworkClientFactory.createNetworkClient(activityModule),
          ConfigFactory.createConfig(activityModule), GsonFactory.createGson(activityModule)));
    }

    @Override
    public void inject(net.pelnolia.mobile.features.main.home.funds.attachment.FundsAttachmentActivity screen) {
      net.pelnolia.mobile.features.main.home.funds.attachment.FundsAttachmentInjector.injectPresenter(screen, new app.presenter.report.ReportPresenter(repository(),
          RepositoryFactory.createRepository(activityModule),
          NetworkClientFactory.createNetworkClient(activityModule),
          ConfigFactory.createConfig(activityModule), GsonFactory.createGson(activityModule)));
    }

    @Override
    public void inject(net.pelnolia.mobile.features.main.home.funds.search.FundsSearchActivity screen) {
      net.pelnolia.mobile.features.main.home.funds.search.FundsSearchInjector.setPresenter(screen, new app.search2.SearchPresenter(repository(),
          RepositoryFactory.createRepository(activityModule),
          NetworkClientFactory.createNetworkClient(activityModule),
          ConfigFactory.createConfig(activityModule), GsonFactory.createGson(activityModule)));
    }

    @Override
    public void inject(net.pelnolia.mobile.features.main.home.grab.GrabActivity activity) {
      net.pelnolia.mobile.features.main.home.grab.GrabActivityInjector.injectPresenter(activity, new app.profile3.ProfileFormPresenter(repository(),
          RepositoryFactory.createRepository(activityModule),
          NetworkClientFactory.createNetworkClient(activityModule),
          ConfigFactory.createConfig(activityModule), GsonFactory.createGson(activityModule)));
    }

    @Override
    public void inject(net.pelnolia.mobile.features.main.home.grab.order.OrderFragment fragment) {
      net.pelnolia.mobile.features.main.home.grab.order.OrderFragmentInjector.inject(fragment, new app.register.RegisterPresenter(repository(),
          RepositoryFactory.createRepository(activityModule),
          NetworkClientFactory.createNetworkClient(activityModule),
          ConfigFactory.createConfig(activityModule), GsonFactory.createGson(activityModule)));
    }

    @Override
    public void injectHistoryFragment(net.pelnolia.mobile.features.main.home.grab.history.HistoryFragment fragment) {
      net.pelnolia.mobile.features.main.home.grab.history.HistoryFragmentInjector.injectPresenter(fragment, new app.catalog.list.ListPresenter(repository(),
          RepositoryFactory.createRepository(activityModule),
          NetworkClientFactory.createNetworkClient(activityModule),
          ConfigFactory.createConfig(activityModule), GsonFactory.createGson(activityModule)));
    }

    @Override
    public void inject(net.pelnolia.mobile.features.main.home.grab.history.historydetail.HistoryDetailActivity activity) {
      net.pelnolia.mobile.features.main.home.grab.history.historydetail.HistoryDetailInjector.injectPresenter(activity, net.pelnolia.mobile.features.main.home.grab.history.historydetail.HistoryDetailPresenterFactory.create(repository(),
          RepositoryFactory.createRepository(activityModule),
          NetworkClientFactory.createNetworkClient(activityModule),
          ConfigFactory.createConfig(activityModule), GsonFactory.createGson(activityModule)));
    }

    @Override
    public void inject(net.pelnolia.mobile.features.main.home.grab.cart.CartActivity activity) {
      net.pelnolia.mobile.features.main.home.grab.cart.CartActivityInjector.injectPresenter(activity, new app.order.ProjectOrderPresenter(repository(),
          RepositoryFactory.createRepository(activityModule),
          NetworkClientFactory.createNetworkClient(activityModule),
          ConfigFactory.createConfig(activityModule), GsonFactory.createGson(activityModule)));
    }


    @Override
    public void inject(GeotaggingActivity activity) {
      GeotaggingActivityInjector.injectPresenter(activity, new app.items2.ItemsPresenter(repository(),
          RepositoryFactory.createRepository(activityModule),
          NetworkClientFactory.createNetworkClient(activityModule),
          ConfigFactory.createConfig(activityModule), GsonFactory.createGson(activityModule)));
    }


    @Override
    public void inject(GeoPreviewActivity activity) {
      GeoPreviewActivityInjector.injectPresenter(activity, new app.upload2.UploadPresenter(repository(),
          RepositoryFactory.createRepository(activityModule),
          NetworkClientFactory.createNetworkClient(activityModule),
          ConfigFactory.createConfig(activityModule), GsonFactory.createGson(activityModule)));
    }


    @Override
    public void inject(ScannerActivity activity) {
      ScannerActivityInjector.injectPresenter(activity, new app.session.SessionPresenter(repository(),
          RepositoryFactory.createRepository(activityModule),
          NetworkClientFactory.createNetworkClient(activityModule),
          ConfigFactory.createConfig(activityModule), GsonFactory.createGson(activityModule)));
    }


    @Override
    public void inject(ForgotActivity activity) {
      net.pelnolia.mobile.features.forgot.ForgotActivityPresenterInjector.setPresenter(activity, new app.ui.password.ForgotPasswordPresenter(repository(),
          RepositoryFactory.createRepository(activityModule),
          NetworkClientFactory.createNetworkClient(activityModule),
          ConfigFactory.createConfig(activityModule), GsonFactory.createGson(activityModule)));
    }

    @Override
    public void inject(LoginDISCActivity activity) {
      net.pelnolia.mobile.features.disc.LoginDISCActivityInjector.injectPresenter(activity, new app.approval.form.ApprovalPresenter(repository(),
          RepositoryFactory.createRepository(activityModule),
          NetworkClientFactory.createNetworkClient(activityModule),
          ConfigFactory.createConfig(activityModule), GsonFactory.createGson(activityModule)));
    }

    @Override
    public void inject(DISCActivity activity) {
      net.pelnolia.mobile.features.disc.question.DISCActivityInjector.injectPresenter(activity, new app.approval.stepper2.ApprovalPresenter(repository(),
          RepositoryFactory.createRepository(activityModule),
          NetworkClientFactory.createNetworkClient(activityModule),
          ConfigFactory.createConfig(activityModule), GsonFactory.createGson(activityModule)));
    }

    @Override
    public void inject(LoginEAFActivity activity) {
      net.pelnolia.mobile.features.eaf.LoginEAFActivityInjector.injectPresenter(activity, new app.garredex.presenter.OpnamePresenter(repository(),
          RepositoryFactory.createRepository(activityModule),
          NetworkClientFactory.createNetworkClient(activityModule),
          ConfigFactory.createConfig(activityModule), GsonFactory.createGson(activityModule)));
    }

    @Override
    public void inject(FormEAFActivity activity) {
      net.pelnolia.mobile.features.eaf.form.FormEAFActivityInjector.injectPresenter(activity, new app.eaf.EafPresenter(repository(),
          RepositoryFactory.createRepository(activityModule),
          NetworkClientFactory.createNetworkClient(activityModule),
          ConfigFactory.createConfig(activityModule), GsonFactory.createGson(activityModule)));
    }

    @Override
    public void inject(PreviewEAFActivity activity) {
      net.pelnolia.mobile.features.eaf.form.personal.preview.PreviewEAFActivityInjector.setPresenter(activity, new app.upload.UploadPresenter(repository(),
          RepositoryFactory.createRepository(activityModule),
          NetworkClientFactory.createNetworkClient(activityModule),
          ConfigFactory.createConfig(activityModule), GsonFactory.createGson(activityModule)));
    }

    @Override
    public void inject(PersonalEAFFragment fragment) {
      net.pelnolia.mobile.features.eaf.form.personal.PersonalEAFFragmentInjector.setPresenter(fragment, new app.approval.stepper.StepperPresenter(repository(),
          RepositoryFactory.createRepository(activityModule),
          NetworkClientFactory.createNetworkClient(activityModule),
          ConfigFactory.createConfig(activityModule), GsonFactory.createGson(activityModule)));
    }

    @Override
    public void inject(FamilyEAFFragment fragment) {
      net.pelnolia.mobile.features.eaf.form.family.FamilyEAFFragmentInjector.injectPresenter(fragment, new presenter.ReimbursementPresenter(repository(),
          RepositoryFactory.createRepository(activityModule),
          NetworkClientFactory.createNetworkClient(activityModule),
          ConfigFactory.createConfig(activityModule), GsonFactory.createGson(activityModule)));
    }

    @Override
    public void inject(EducationEAFFragment fragment) {
      net.pelnolia.mobile.features.eaf.form.education.EducationEAFFragmentPresenterSetter.setPresenter(fragment, new education.EducationPresenter(repository(),
          RepositoryFactory.createRepository(activityModule),
          NetworkClientFactory.createNetworkClient(activityModule),
          ConfigFactory.createConfig(activityModule), GsonFactory.createGson(activityModule)));
    }

    @Override
    public void inject(TrainingEAFFragment fragment) {
      net.pelnolia.mobile.features.eaf.form.training.TrainingEAFFragmentInjector.injectPresenter(fragment, new app.reimbursement.presenter.ReimbursementPresenter(repository(),
          RepositoryFactory.createRepository(activityModule),
          NetworkClientFactory.createNetworkClient(activityModule),
          ConfigFactory.createConfig(activityModule), GsonFactory.createGson(activityModule)));
    }

    @Override
    public void inject(LanguageEAFFragment fragment) {
      net.pelnolia.mobile.features.eaf.form.language.LanguageEAFPresenterInjector.injectPresenter(fragment, new app.account.presenter.AccountPresenter(repository(),
          RepositoryFactory.createRepository(activityModule),
          NetworkClientFactory.createNetworkClient(activityModule),
          ConfigFactory.createConfig(activityModule), GsonFactory.createGson(activityModule)));
    }

    @Override
    public void inject(ExperienceEAFFragment fragment) {
      net.pelnolia.mobile.features.eaf.form.experience.ExperienceEAFFragmentInjector.injectPresenter(fragment, new app.feature.items.ItemListPresenter(repository(),
          RepositoryFactory.createRepository(activityModule),
          NetworkClientFactory.createNetworkClient(activityModule),
          ConfigFactory.createConfig(activityModule), GsonFactory.createGson(activityModule)));
    }

    @Override
    public void inject(RelationEAFFragment fragment) {
      net.pelnolia.mobile.features.eaf.form.relation.RelationEAFPresenterInjector.inject(fragment, new app.presenter.signature.SignaturePresenter(repository(),
          RepositoryFactory.createRepository(activityModule),
          NetworkClientFactory.createNetworkClient(activityModule),
          ConfigFactory.createConfig(activityModule), GsonFactory.createGson(activityModule)));
    }

    @Override
    public void inject(RelativeEAFFragment fragment) {
      net.pelnolia.mobile.features.eaf.form.relative.RelativeEAFFragmentInjector.injectPresenter(fragment, new app.voucher.submit.VoucherSubmitPresenter(repository(),
          RepositoryFactory.createRepository(activityModule),
          NetworkClientFactory.createNetworkClient(activityModule),
          ConfigFactory.createConfig(activityModule), GsonFactory.createGson(activityModule)));
    }

    @Override
    public void injectAllowanceEAF(AllowanceEAFFragment fragment) {
      net.pelnolia.mobile.features.eaf.form.allowance.AllowanceEAFFragmentPresenterSetter.setPresenter(fragment, new app.allowance.AllowancePresenter(repository(),
          RepositoryFactory.createRepository(activityModule),
          NetworkClientFactory.createNetworkClient(activityModule),
          ConfigFactory.createConfig(activityModule), GsonFactory.createGson(activityModule)));
    }

    @Override
    public void injectAdditionalEAF(AdditionalEAFFragment fragment) {
      net.pelnolia.mobile.features.eaf.form.additional.AdditionalEAFFragmentBinder.setPresenter(fragment, new app.question.QuestionPresenter(repository(),
          RepositoryFactory.createRepository(activityModule),
          NetworkClientFactory.createNetworkClient(activityModule),
          ConfigFactory.createConfig(activityModule), GsonFactory.createGson(activityModule)));
    }

    @Override
    public void inject(OtherEAFFragment fragment) {
      net.pelnolia.mobile.features.eaf.form.other.OtherEAFFragmentInjector.setPresenter(fragment, new app.stepper.QuestionPresenter(repository(),
          RepositoryFactory.createRepository(activityModule),
          NetworkClientFactory.createNetworkClient(activityModule),
          ConfigFactory.createConfig(activityModule), GsonFactory.createGson(activityModule)));
    }

    @Override
    public void inject(AcknowledgmentEAFFragment fragment) {
      net.pelnolia.mobile.features.eaf.form.acknowledgment.AcknowledgmentEAFFragmentInjector.injectPresenter(fragment, new verify.VerifyPresenter(repository(),
          RepositoryFactory.createRepository(activityModule),
          NetworkClientFactory.createNetworkClient(activityModule),
          ConfigFactory.createConfig(activityModule), GsonFactory.createGson(activityModule)));
    }

    @Override
    public void inject(VacancyActivity activity) {
      net.pelnolia.mobile.features.registration.vacancy.VacancyActivityInjector.injectPresenter(activity, new app.search5.SearchPresenter(repository(),
          RepositoryFactory.createRepository(activityModule),
          NetworkClientFactory.createNetworkClient(activityModule),
          ConfigFactory.createConfig(activityModule), GsonFactory.createGson(activityModule)));
    }

    @Override
    public void inject(DetailVacancyActivity activity) {
      net.pelnolia.mobile.features.registration.vacancy.detail.DetailVacancyActivityInjector.inject(activity, new app.list.ListPresenter(repository(),
          RepositoryFactory.createRepository(activityModule),
          NetworkClientFactory.createNetworkClient(activityModule),
          ConfigFactory.createConfig(activityModule), GsonFactory.createGson(activityModule)));
    }

    @Override
    public void inject(PasswordActivity activity) {
      net.pelnolia.mobile.features.registration.register.password.PasswordActivityAccessor.setPresenter(activity, new app.ui.password2.PasswordPresenter(repository(),
          RepositoryFactory.createRepository(activityModule),
          NetworkClientFactory.createNetworkClient(activityModule),
          ConfigFactory.createConfig(activityModule), GsonFactory.createGson(activityModule)));
    }

    @Override
    public void inject(RegisterFormActivity activity) {
      net.pelnolia.mobile.features.registration.register.form.RegisterFormActivityInjector.injectPresenter(activity, new app.registration.RegistrationFormPresenter(repository(),
          RepositoryFactory.createRepository(activityModule),
          NetworkClientFactory.createNetworkClient(activityModule),
          ConfigFactory.createConfig(activityModule), GsonFactory.createGson(activityModule)));
    }

    @Override
    public void injectPersonalFragment(PersonalFragment fragment) {
      // The step has no injected field.
    }

    @Override
    public void inject(JobFragment fragment) {
      // The step has no injected field.
    }

    @Override
    public void injectPassportFragment(PassportFragment fragment) {
      // The step has no injected field.
    }

    @Override
    public void inject(DocumentFragment fragment) {
      net.pelnolia.mobile.features.registration.register.form.document.DocumentFragmentInjector.injectViewModel(fragment, new documents.DocumentViewModel(repository(),
          RepositoryFactory.createRepository(activityModule),
          NetworkClientFactory.createNetworkClient(activityModule),
          ConfigFactory.createConfig(activityModule), GsonFactory.createGson(activityModule)));
    }

    @Override
    public void inject(DocumentPreviewActivity activity) {
      net.pelnolia.mobile.features.registration.register.form.document.preview.DocumentPreviewInjector.injectPresenter(activity, new documentpreview.DocumentPreviewPresenter(repository(),
          RepositoryFactory.createRepository(activityModule),
          NetworkClientFactory.createNetworkClient(activityModule),
          ConfigFactory.createConfig(activityModule), GsonFactory.createGson(activityModule)));
    }

    @Override
    public void inject(CertificateFragment fragment) {
      net.pelnolia.mobile.features.registration.register.form.certificate.CertificateFragmentInjector.injectPresenter(fragment, new app.download2.DownloadPresenter(repository(),
          RepositoryFactory.createRepository(activityModule),
          NetworkClientFactory.createNetworkClient(activityModule),
          ConfigFactory.createConfig(activityModule), GsonFactory.createGson(activityModule)));
    }

    @Override
    public void inject(VaccineFragment fragment) {
      net.pelnolia.mobile.features.registration.register.form.vaccine.VaccineFragmentAccessor.setDependency(fragment, new presenter.VaccinePresenter(repository(),
          RepositoryFactory.createRepository(activityModule),
          NetworkClientFactory.createNetworkClient(activityModule),
          ConfigFactory.createConfig(activityModule), GsonFactory.createGson(activityModule)));
    }

    @Override
    public void injectSkillActivity(SkillActivity activity) {
      net.pelnolia.mobile.features.registration.register.skill.SkillActivityInjector.setPresenter(activity, new filter.FilterPresenter(repository(),
          RepositoryFactory.createRepository(activityModule),
          NetworkClientFactory.createNetworkClient(activityModule),
          ConfigFactory.createConfig(activityModule), GsonFactory.createGson(activityModule)));
    }

    @Override
    public void injectDetailSkillActivity(DetailSkillActivity activity) {
      net.pelnolia.mobile.features.registration.register.skill.detail.DetailSkillActivityInjector.injectPresenter(activity, new notifications.NotificationsPresenter(repository(),
          RepositoryFactory.createRepository(activityModule),
          NetworkClientFactory.createNetworkClient(activityModule),
          ConfigFactory.createConfig(activityModule), GsonFactory.createGson(activityModule)));
    }

    @Override
    public void inject(net.pelnolia.mobile.features.main.home.assets.warehouse.WarehouseFragment fragment) {
      net.pelnolia.mobile.features.main.home.assets.warehouse.WarehouseFragmentInjector.injectDependency(fragment, new app.presenter.approval.ApprovalPresenter(repository(),
          RepositoryFactory.createRepository(activityModule),
          NetworkClientFactory.createNetworkClient(activityModule),
          ConfigFactory.createConfig(activityModule), GsonFactory.createGson(activityModule)));
    }

    @Override
    public void inject(net.pelnolia.mobile.features.main.home.assets.sending.SendFragment fragment) {
      net.pelnolia.mobile.features.main.home.assets.sending.SendFragmentInjector.setPresenter(fragment, new app.request2.RequestPresenter(repository(),
          RepositoryFactory.createRepository(activityModule),
          NetworkClientFactory.createNetworkClient(activityModule),
          ConfigFactory.createConfig(activityModule), GsonFactory.createGson(activityModule)));
    }

    @Override
    public void injectSearchAssetsActivity(net.pelnolia.mobile.features.main.home.assets.search.SearchAssetsActivity activity) {
      net.pelnolia.mobile.features.main.home.assets.search.SearchAssetsActivityInjector.injectPresenter(activity, new ui.siteselect.SiteSelectPresenter(repository(),
          RepositoryFactory.createRepository(activityModule),
          NetworkClientFactory.createNetworkClient(activityModule),
          ConfigFactory.createConfig(activityModule), GsonFactory.createGson(activityModule)));
    }

    @Override
    public void injectAssetsActivity(net.pelnolia.mobile.features.main.home.assets.AssetsActivity activity) {
      net.pelnolia.mobile.features.main.home.assets.AssetsActivityInjector.injectPresenter(activity, new app.sync.SyncPresenter(repository(),
          RepositoryFactory.createRepository(activityModule),
          NetworkClientFactory.createNetworkClient(activityModule),
          ConfigFactory.createConfig(activityModule), GsonFactory.createGson(activityModule)));
    }

    @Override
    public void injectReceiveFragment(net.pelnolia.mobile.features.main.home.assets.receive.ReceiveFragment fragment) {
      net.pelnolia.mobile.features.main.home.assets.receive.ReceiveFragmentInjector.injectPresenter(fragment, new app.listing.ItemPresenter(repository(),
          RepositoryFactory.createRepository(activityModule),
          NetworkClientFactory.createNetworkClient(activityModule),
          ConfigFactory.createConfig(activityModule), GsonFactory.createGson(activityModule)));
    }

    @Override
    public void injectAssignFragment(net.pelnolia.mobile.features.main.home.assets.assign.AssignFragment fragment) {
      net.pelnolia.mobile.features.main.home.assets.assign.AssignFragmentInjector.injectPresenter(fragment, new app.transfer.TransferPresenter(repository(),
          RepositoryFactory.createRepository(activityModule),
          NetworkClientFactory.createNetworkClient(activityModule),
          ConfigFactory.createConfig(activityModule), GsonFactory.createGson(activityModule)));
    }

    @Override
    public void inject(net.pelnolia.mobile.features.main.home.assets.cart.assign.CartAssignActivity activity) {
      net.pelnolia.mobile.features.main.home.assets.cart.assign.CartAssignInjector.injectPresenter(activity, new leave.LeavePresenter(repository(),
          RepositoryFactory.createRepository(activityModule),
          NetworkClientFactory.createNetworkClient(activityModule),
          ConfigFactory.createConfig(activityModule), GsonFactory.createGson(activityModule)));
    }

    @Override
    public void inject(net.pelnolia.mobile.features.main.home.assets.cart.send.CartSendActivity activity) {
      net.pelnolia.mobile.features.main.home.assets.cart.send.CartSendActivityInjector.injectPresenter(activity, new app.feature.requests.RequestPresenter(repository(),
          RepositoryFactory.createRepository(activityModule),
          NetworkClientFactory.createNetworkClient(activityModule),
          ConfigFactory.createConfig(activityModule), GsonFactory.createGson(activityModule)));
    }

    @Override
    public void inject(net.pelnolia.mobile.features.main.home.assetrequest.request.RequestAssetFragment fragment) {
      net.pelnolia.mobile.features.main.home.assetrequest.request.RequestAssetFragmentBinder.injectPresenter(fragment, new history.HistoryPresenter(repository(),
          RepositoryFactory.createRepository(activityModule),
          NetworkClientFactory.createNetworkClient(activityModule),
          ConfigFactory.createConfig(activityModule), GsonFactory.createGson(activityModule)));
    }

    @Override
    public void inject(net.pelnolia.mobile.features.main.home.assetrequest.history.detail.HistoryDetailAssetActivity activity) {
      net.pelnolia.mobile.features.main.home.assetrequest.history.detail.HistoryDetailAssetActivityInjector.setPresenter(activity, new app.skilllist.SkillListPresenter(repository(),
          RepositoryFactory.createRepository(activityModule),
          NetworkClientFactory.createNetworkClient(activityModule),
          ConfigFactory.createConfig(activityModule), GsonFactory.createGson(activityModule)));
    }

    @Override
    public void inject(net.pelnolia.mobile.features.main.home.assetrequest.history.HistoryAssetFragment fragment) {
      net.pelnolia.mobile.features.main.home.assetrequest.history.HistoryAssetFragmentInjector.setPresenter(fragment, new app.history2.HistoryPresenter(repository(),
          RepositoryFactory.createRepository(activityModule),
          NetworkClientFactory.createNetworkClient(activityModule),
          ConfigFactory.createConfig(activityModule), GsonFactory.createGson(activityModule)));
    }

    @Override
    public void inject(net.pelnolia.mobile.features.main.home.assetrequest.cart.CartAssetActivity activity) {
      net.pelnolia.mobile.features.main.home.assetrequest.cart.CartAssetInjector.injectPresenter(activity, new asset.AssetPresenter(repository(),
          RepositoryFactory.createRepository(activityModule),
          NetworkClientFactory.createNetworkClient(activityModule),
          ConfigFactory.createConfig(activityModule), GsonFactory.createGson(activityModule)));
    }

    @Override
    public void inject(net.pelnolia.mobile.features.main.home.assetrequest.AssetRequestActivity activity) {
      net.pelnolia.mobile.features.main.home.assetrequest.AssetRequestInjector.injectPresenter(activity, new app.payment.detail.PaymentDetailPresenter(repository(),
          RepositoryFactory.createRepository(activityModule),
          NetworkClientFactory.createNetworkClient(activityModule),
          ConfigFactory.createConfig(activityModule), GsonFactory.createGson(activityModule)));
    }

    @Override
    public void inject(net.pelnolia.mobile.features.main.myassets.listassets.ListAssetsFragment fragment) {
      net.pelnolia.mobile.features.main.myassets.listassets.ListAssetsFragmentInjector.injectPresenter(fragment, new app.settings2.SettingsPresenter(repository(),
          RepositoryFactory.createRepository(activityModule),
          NetworkClientFactory.createNetworkClient(activityModule),
          ConfigFactory.createConfig(activityModule), GsonFactory.createGson(activityModule)));
    }

    @Override
    public void inject(net.pelnolia.mobile.features.main.myassets.requestassets.RequestAssetsFragment fragment) {
      net.pelnolia.mobile.features.main.myassets.requestassets.RequestAssetsFragmentInjector.injectPresenter(fragment, new assetrequest.RequestAssetsPresenter(repository(),
          RepositoryFactory.createRepository(activityModule),
          NetworkClientFactory.createNetworkClient(activityModule),
          ConfigFactory.createConfig(activityModule), GsonFactory.createGson(activityModule)));
    }

    @Override
    public void inject(net.pelnolia.mobile.features.main.home.product.ProductActivity activity) {
      net.pelnolia.mobile.features.main.home.product.ProductActivityInjector.setPresenter(activity, new app.transport.info.InfoPresenter(repository(),
          RepositoryFactory.createRepository(activityModule),
          NetworkClientFactory.createNetworkClient(activityModule),
          ConfigFactory.createConfig(activityModule), GsonFactory.createGson(activityModule)));
    }

    @Override
    public void inject(net.pelnolia.mobile.features.main.home.product.search.ProductSearchActivity activity) {
      net.pelnolia.mobile.features.main.home.product.search.ProductSearchPresenterInjector.injectPresenter(activity, new app.locations.LocationSearchPresenter(repository(),
          RepositoryFactory.createRepository(activityModule),
          NetworkClientFactory.createNetworkClient(activityModule),
          ConfigFactory.createConfig(activityModule), GsonFactory.createGson(activityModule)));
    }

    @Override
    public void inject(net.pelnolia.mobile.features.main.home.product.mycsmcp.ProductCSMCPFragment fragment) {
      fragment.presenter = new app.transport.summary.SummaryPresenter(repository(),
          RepositoryFactory.createRepository(activityModule),
          NetworkClientFactory.createNetworkClient(activityModule),
          ConfigFactory.createConfig(activityModule), GsonFactory.createGson(activityModule));
    }

    @Override
    public void inject(net.pelnolia.mobile.features.main.home.product.receive.ProductReceiveFragment fragment) {
      fragment.presenter = new app.transport.summary.SummaryPresenter(repository(),
          RepositoryFactory.createRepository(activityModule),
          NetworkClientFactory.createNetworkClient(activityModule),
          ConfigFactory.createConfig(activityModule), GsonFactory.createGson(activityModule));
    }

    @Override
    public void inject(net.pelnolia.mobile.features.main.home.material_request.history.FragmentHistoryRequest fragment) {
      net.pelnolia.mobile.features.main.home.material_request.history.FragmentHistoryRequestInjector.inject(fragment, new app.detail.DetailPresenter(repository(),
          RepositoryFactory.createRepository(activityModule),
          NetworkClientFactory.createNetworkClient(activityModule),
          ConfigFactory.createConfig(activityModule), GsonFactory.createGson(activityModule)));
    }

    @Override
    public void inject(net.pelnolia.mobile.features.main.home.material_request.MaterialRequestActivity activity) {
      net.pelnolia.mobile.features.main.home.material_request.MaterialRequestActivityInjector.inject(activity, new app.materialrequest.MaterialRequestPresenter(repository(),
          RepositoryFactory.createRepository(activityModule),
          NetworkClientFactory.createNetworkClient(activityModule),
          ConfigFactory.createConfig(activityModule), GsonFactory.createGson(activityModule)));
    }

    @Override
    public void inject(net.pelnolia.mobile.features.main.home.material_request.create.FragmentCreateRequest fragment) {
      net.pelnolia.mobile.features.main.home.material_request.create.FragmentCreateRequestInjector.inject(fragment, new app.profile2.ProfilePresenter(repository(),
          RepositoryFactory.createRepository(activityModule),
          NetworkClientFactory.createNetworkClient(activityModule),
          ConfigFactory.createConfig(activityModule), GsonFactory.createGson(activityModule)));
    }

    @Override
    public void inject(net.pelnolia.mobile.features.main.home.materialrequest.warehouse.sending.FragmentSendingWarehouse fragment) {
      net.pelnolia.mobile.features.main.home.materialrequest.warehouse.sending.WarehouseSourceHelper.setWarehouseSource(fragment, new app.user.UserPresenter(repository(),
          RepositoryFactory.createRepository(activityModule),
          NetworkClientFactory.createNetworkClient(activityModule),
          ConfigFactory.createConfig(activityModule), GsonFactory.createGson(activityModule)));
    }

    @Override
    public void inject(net.pelnolia.mobile.features.main.home.materialrequest.warehouse.onwarehouse.FragmentOnWarehouse fragment) {
      net.pelnolia.mobile.features.main.home.materialrequest.warehouse.onwarehouse.OnWarehouseFragmentHelper.injectPresenter(fragment, new app.profile4.ProfilePresenter(repository(),
          RepositoryFactory.createRepository(activityModule),
          NetworkClientFactory.createNetworkClient(activityModule),
          ConfigFactory.createConfig(activityModule), GsonFactory.createGson(activityModule)));
    }

    @Override
    public void inject(net.pelnolia.mobile.features.main.home.materialrequest.warehouse.assigning.FragmentAssigningWarehouse fragment) {
      net.pelnolia.mobile.features.main.home.materialrequest.warehouse.assigning.FragmentAssigningWarehouseInjector.injectPresenter(fragment, new app.mvp.SessionPresenter(repository(),
          RepositoryFactory.createRepository(activityModule),
          NetworkClientFactory.createNetworkClient(activityModule),
          ConfigFactory.createConfig(activityModule), GsonFactory.createGson(activityModule)));
    }

    @Override
    public void inject(net.pelnolia.mobile.features.main.home.materialrequest.warehouse.MaterialWarehouseAct activity) {
      net.pelnolia.mobile.features.main.home.materialrequest.warehouse.MaterialWarehouseActInjector.inject(activity, new app.catalog.detail.DetailPresenter(repository(),
          RepositoryFactory.createRepository(activityModule),
          NetworkClientFactory.createNetworkClient(activityModule),
          ConfigFactory.createConfig(activityModule), GsonFactory.createGson(activityModule)));
    }

    @Override
    public void inject(net.pelnolia.mobile.features.main.home.materialrequest.warehouse.store.FragmentStoreWarehouse fragment) {
      net.pelnolia.mobile.features.main.home.materialrequest.warehouse.store.StoreWarehouseFragmentInjector.inject(fragment, new app.mvp.SessionPresenter(repository(),
          RepositoryFactory.createRepository(activityModule),
          NetworkClientFactory.createNetworkClient(activityModule),
          ConfigFactory.createConfig(activityModule), GsonFactory.createGson(activityModule)));
    }

    @Override
    public void inject(net.pelnolia.mobile.features.main.home.materialrequest.employee.toreceive.FragmentToReceiveEmployee fragment) {
      net.pelnolia.mobile.features.main.home.materialrequest.employee.toreceive.FragmentToReceiveEmployeeInjector.inject(fragment, new app.catalog.detail.DetailPresenter(repository(),
          RepositoryFactory.createRepository(activityModule),
          NetworkClientFactory.createNetworkClient(activityModule),
          ConfigFactory.createConfig(activityModule), GsonFactory.createGson(activityModule)));
    }

    @Override
    public void inject(net.pelnolia.mobile.features.main.home.materialrequest.employee.mymaterial.FragmentMyMaterialEmployee fragment) {
      net.pelnolia.mobile.features.main.home.materialrequest.employee.mymaterial.MyMaterialPresenterBinder.setEmployeeDetails(fragment, new app.item.ItemPresenter(repository(),
          RepositoryFactory.createRepository(activityModule),
          NetworkClientFactory.createNetworkClient(activityModule),
          ConfigFactory.createConfig(activityModule), GsonFactory.createGson(activityModule)));
    }

    @Override
    public void inject(net.pelnolia.mobile.features.main.home.materialrequest.employee.installed.FragmentInstalledEmployee fragment) {
      fragment.authSession = new app.profile2.ProfilePresenter(repository(),
          RepositoryFactory.createRepository(activityModule),
          NetworkClientFactory.createNetworkClient(activityModule),
          ConfigFactory.createConfig(activityModule), GsonFactory.createGson(activityModule));
    }


    @Override
    public void inject(ResetActivity activity) {
      net.pelnolia.mobile.features.reset.ResetActivityInjector.inject(activity, new password.PasswordPresenter(repository(),
          RepositoryFactory.createRepository(activityModule),
          NetworkClientFactory.createNetworkClient(activityModule),
          ConfigFactory.createConfig(activityModule), GsonFactory.createGson(activityModule)));
    }

    @Override
    public void inject(net.pelnolia.mobile.features.main.home.sip.SIPActivity screen) {
      net.pelnolia.mobile.features.main.home.sip.SIPActivityInjector.injectPresenter(screen, new app.wishlist.WishlistPresenter(repository(),
          RepositoryFactory.createRepository(activityModule),
          NetworkClientFactory.createNetworkClient(activityModule),
          ConfigFactory.createConfig(activityModule), GsonFactory.createGson(activityModule)));
    }

    @Override
    public void inject(net.pelnolia.mobile.features.main.home.sip.search.SIPSearchActivity screen) {
      net.pelnolia.mobile.features.main.home.sip.search.SIPSearchPresenterInjector.injectPresenter(screen, new app.catalog.filter.FilterPresenter(repository(),
          RepositoryFactory.createRepository(activityModule),
          NetworkClientFactory.createNetworkClient(activityModule),
          ConfigFactory.createConfig(activityModule), GsonFactory.createGson(activityModule)));
    }

    @Override
    public void inject(net.pelnolia.mobile.features.main.home.sip.clearance.detail.DetailClearanceActivity screen) {
      net.pelnolia.mobile.features.main.home.sip.clearance.detail.DetailClearanceActivityBinder.bindActivity(screen, new app.upload3.UploadPresenter(repository(),
          RepositoryFactory.createRepository(activityModule),
          NetworkClientFactory.createNetworkClient(activityModule),
          ConfigFactory.createConfig(activityModule), GsonFactory.createGson(activityModule)));
    }

    @Override
    public void inject(net.pelnolia.mobile.features.main.home.sip.clearance.ClearanceFragment screen) {
      net.pelnolia.mobile.features.main.home.sip.clearance.ClearanceFragmentInjector.injectPresenter(screen, new app.items4.ItemListPresenter(repository(),
          RepositoryFactory.createRepository(activityModule),
          NetworkClientFactory.createNetworkClient(activityModule),
          ConfigFactory.createConfig(activityModule), GsonFactory.createGson(activityModule)));
    }

    @Override
    public void inject(net.pelnolia.mobile.features.main.home.sip.advance.AdvanceFragment screen) {
      net.pelnolia.mobile.features.main.home.sip.advance.AdvanceFragmentInjector.injectPresenter(screen, new app.items3.ItemListPresenter(repository(),
          RepositoryFactory.createRepository(activityModule),
          NetworkClientFactory.createNetworkClient(activityModule),
          ConfigFactory.createConfig(activityModule), GsonFactory.createGson(activityModule)));
    }

    @Override
    public void inject(net.pelnolia.mobile.features.main.home.sip.advance.detail.DetailAdvanceActivity screen) {
      net.pelnolia.mobile.features.main.home.sip.advance.detail.DetailAdvanceActivityBinder.bindPresenter(screen, new app.materialform.MaterialFormPresenter(repository(),
          RepositoryFactory.createRepository(activityModule),
          NetworkClientFactory.createNetworkClient(activityModule),
          ConfigFactory.createConfig(activityModule), GsonFactory.createGson(activityModule)));
    }

    @Override
    public void inject(net.pelnolia.mobile.features.main.home.medicalreimb.MedicalRequestActivity activity) {
      net.pelnolia.mobile.features.main.home.medicalreimb.MedicalRequestActivityInjector.inject(activity, new app.pager.PagerPresenter(repository(),
          RepositoryFactory.createRepository(activityModule),
          NetworkClientFactory.createNetworkClient(activityModule),
          ConfigFactory.createConfig(activityModule), GsonFactory.createGson(activityModule)));
    }

    @Override
    public void inject(net.pelnolia.mobile.features.main.home.medicalreimb.create.FragmentMedicalRequest fragment) {
      net.pelnolia.mobile.features.main.home.medicalreimb.create.FragmentMedicalRequestFieldSetter.injectPresenter(fragment, new app.reimbursement.ReimbursementPresenter(repository(),
          RepositoryFactory.createRepository(activityModule),
          NetworkClientFactory.createNetworkClient(activityModule),
          ConfigFactory.createConfig(activityModule), GsonFactory.createGson(activityModule)));
    }

    @Override
    public void inject(net.pelnolia.mobile.features.main.home.transportprice.TransportationTabActivity screen) {
      net.pelnolia.mobile.features.main.home.transportprice.TransportationTabActivityInjector.injectPresenter(screen, new app.transport.tabs.TransportTabsPresenter(repository(),
          RepositoryFactory.createRepository(activityModule),
          NetworkClientFactory.createNetworkClient(activityModule),
          ConfigFactory.createConfig(activityModule), GsonFactory.createGson(activityModule)));
    }

    @Override
    public void inject(net.pelnolia.mobile.features.main.home.transportprice.create.FragmentTransportationRequest screen) {
      net.pelnolia.mobile.features.main.home.transportprice.create.FragmentTransportationRequestInjector.injectPresenter(screen, new detail.DetailPresenter(repository(),
          RepositoryFactory.createRepository(activityModule),
          NetworkClientFactory.createNetworkClient(activityModule),
          ConfigFactory.createConfig(activityModule), GsonFactory.createGson(activityModule)));
    }

    @Override
    public void inject(net.pelnolia.mobile.features.main.home.transportprice.history.FragmentTransportationHistory screen) {
      net.pelnolia.mobile.features.main.home.transportprice.history.TransportationHistoryInjector.setPresenter(screen, new app.transport.filter.FilterPresenter(repository(),
          RepositoryFactory.createRepository(activityModule),
          NetworkClientFactory.createNetworkClient(activityModule),
          ConfigFactory.createConfig(activityModule), GsonFactory.createGson(activityModule)));
    }

    @Override
    public void inject(net.pelnolia.mobile.features.main.home.certificate.CertificateActivity screen) {
      net.pelnolia.mobile.features.main.home.certificate.CertificateActivityInjector.injectPresenter(screen, new app.feature.FeaturePresenter(repository(),
          RepositoryFactory.createRepository(activityModule),
          NetworkClientFactory.createNetworkClient(activityModule),
          ConfigFactory.createConfig(activityModule), GsonFactory.createGson(activityModule)));
    }

    @Override
    public void inject(net.pelnolia.mobile.features.main.home.certificate.all.AllCertificateFragment screen) {
      net.pelnolia.mobile.features.main.home.certificate.all.AllCertificateFragmentInjector.injectPresenter(screen, new app.presenter.list.ListPresenter(repository(),
          RepositoryFactory.createRepository(activityModule),
          NetworkClientFactory.createNetworkClient(activityModule),
          ConfigFactory.createConfig(activityModule), GsonFactory.createGson(activityModule)));
    }

    @Override
    public void inject(net.pelnolia.mobile.features.main.home.certificate.wah.WAHFragment screen) {
      net.pelnolia.mobile.features.main.home.certificate.wah.WAHFragmentInjector.setPresenter(screen, new app.search3.QueryPresenter(repository(),
          RepositoryFactory.createRepository(activityModule),
          NetworkClientFactory.createNetworkClient(activityModule),
          ConfigFactory.createConfig(activityModule), GsonFactory.createGson(activityModule)));
    }

    @Override
    public void inject(net.pelnolia.mobile.features.main.home.certificate.all.detailcertificate.DetailCertificateActivity screen) {
      net.pelnolia.mobile.features.main.home.certificate.all.detailcertificate.DetailCertificateInjector.setPresenter(screen, new app.ui.account.AccountPresenter(repository(),
          RepositoryFactory.createRepository(activityModule),
          NetworkClientFactory.createNetworkClient(activityModule),
          ConfigFactory.createConfig(activityModule), GsonFactory.createGson(activityModule)));
    }

    @Override
    public void inject(net.pelnolia.mobile.features.main.home.documentation.DocumentationActivity screen) {
      net.pelnolia.mobile.features.main.home.documentation.DocumentationActivityInjector.setPresenter(screen, new app.search4.SearchPresenter(repository(),
          RepositoryFactory.createRepository(activityModule),
          NetworkClientFactory.createNetworkClient(activityModule),
          ConfigFactory.createConfig(activityModule), GsonFactory.createGson(activityModule)));
    }

    @Override
    public void inject(net.pelnolia.mobile.features.main.home.documentation.files.DocumentationFilesActivity screen) {
      net.pelnolia.mobile.features.main.home.documentation.files.DocumentationFilesActivityInjector.injectPresenter(screen, new app.shell2.ShellPresenter(repository(),
          RepositoryFactory.createRepository(activityModule),
          NetworkClientFactory.createNetworkClient(activityModule),
          ConfigFactory.createConfig(activityModule), GsonFactory.createGson(activityModule)));
    }

    @Override
    public void injectResignActivity(net.pelnolia.mobile.features.main.home.resign.ResignActivity activity) {
      net.pelnolia.mobile.features.main.home.resign.ResignPresenterInjector.injectPresenter(activity, new resignstatus.ResignPresenter(repository(),
          RepositoryFactory.createRepository(activityModule),
          NetworkClientFactory.createNetworkClient(activityModule),
          ConfigFactory.createConfig(activityModule), GsonFactory.createGson(activityModule)));
    }

    @Override
    public void injectResignCreateActivity(net.pelnolia.mobile.features.main.home.resign.create.ResignCreateActivity activity) {
      net.pelnolia.mobile.features.main.home.resign.create.ResignCreatePresenterInjector.injectPresenter(activity, new app.attachments.AttachmentPresenter(repository(),
          RepositoryFactory.createRepository(activityModule),
          NetworkClientFactory.createNetworkClient(activityModule),
          ConfigFactory.createConfig(activityModule), GsonFactory.createGson(activityModule)));
    }

    @Override
    public void inject(net.pelnolia.mobile.features.main.home.resign.history.ResignHistoryActivity activity) {
      net.pelnolia.mobile.features.main.home.resign.history.ResignHistoryInjector.inject(activity, new app.orders2.OrderPresenter(repository(),
          RepositoryFactory.createRepository(activityModule),
          NetworkClientFactory.createNetworkClient(activityModule),
          ConfigFactory.createConfig(activityModule), GsonFactory.createGson(activityModule)));
    }

    @Override
    public void inject(net.pelnolia.mobile.features.main.home.employee.EmployeeActivity screen) {
      net.pelnolia.mobile.features.main.home.employee.EmployeeActivityInjector.injectPresenter(screen, new app.items6.ItemListPresenter(repository(),
          RepositoryFactory.createRepository(activityModule),
          NetworkClientFactory.createNetworkClient(activityModule),
          ConfigFactory.createConfig(activityModule), GsonFactory.createGson(activityModule)));
    }

    @Override
    public void inject(net.pelnolia.mobile.features.main.home.employee.detail.DetailEmployeeActivity screen) {
      net.pelnolia.mobile.features.main.home.employee.detail.DetailEmployeeInjector.injectPresenter(screen, new net.pelnolia.mobile.features.main.home.employee.detail.DetailEmployeePresenter(repository(),
          RepositoryFactory.createRepository(activityModule),
          NetworkClientFactory.createNetworkClient(activityModule),
          ConfigFactory.createConfig(activityModule), GsonFactory.createGson(activityModule)));
    }

    @Override
    public void inject(net.pelnolia.mobile.features.main.home.employee.search.SearchInterviewerActivity screen) {
      net.pelnolia.mobile.features.main.home.employee.search.SearchInterviewerInjector.injectPresenter(screen, new app.search.SearchPresenter(repository(),
          RepositoryFactory.createRepository(activityModule),
          NetworkClientFactory.createNetworkClient(activityModule),
          ConfigFactory.createConfig(activityModule), GsonFactory.createGson(activityModule)));
    }

    @Override
    public void inject(net.pelnolia.mobile.features.main.home.ec.ECActivity activity) {
      net.pelnolia.mobile.features.main.home.ec.ECActivityInjector.injectPresenter(activity, new app.attachment.AttachmentPresenter(repository(),
          RepositoryFactory.createRepository(activityModule),
          NetworkClientFactory.createNetworkClient(activityModule),
          ConfigFactory.createConfig(activityModule), GsonFactory.createGson(activityModule)));
    }

    @Override
    public void inject(net.pelnolia.mobile.features.main.home.ec.create.ECCreateActivity activity) {
      net.pelnolia.mobile.features.main.home.ec.create.ECCreateActivityInjector.injectPresenter(activity, new app.itemlist3.ItemListPresenter(repository(),
          RepositoryFactory.createRepository(activityModule),
          NetworkClientFactory.createNetworkClient(activityModule),
          ConfigFactory.createConfig(activityModule), GsonFactory.createGson(activityModule)));
    }

    @Override
    public void inject(net.pelnolia.mobile.features.main.home.ec.history.ECHistoryActivity activity) {
      net.pelnolia.mobile.features.main.home.ec.history.ECHistoryActivityInjector.injectDependency(activity, new app.search6.SearchPresenter(repository(),
          RepositoryFactory.createRepository(activityModule),
          NetworkClientFactory.createNetworkClient(activityModule),
          ConfigFactory.createConfig(activityModule), GsonFactory.createGson(activityModule)));
    }

    @Override
    public void inject(net.pelnolia.mobile.features.main.home.er.ERActivity screen) {
      net.pelnolia.mobile.features.main.home.er.ERActivityInjector.injectPresenter(screen, new app.content.ContentPresenter(repository(),
          RepositoryFactory.createRepository(activityModule),
          NetworkClientFactory.createNetworkClient(activityModule),
          ConfigFactory.createConfig(activityModule), GsonFactory.createGson(activityModule)));
    }

    @Override
    public void inject(net.pelnolia.mobile.features.main.home.er.request.ERRequestFragment screen) {
      net.pelnolia.mobile.features.main.home.er.request.ERRequestPresenterBinder.injectPresenter(screen, new app.request.form.FormPresenter(repository(),
          RepositoryFactory.createRepository(activityModule),
          NetworkClientFactory.createNetworkClient(activityModule),
          ConfigFactory.createConfig(activityModule), GsonFactory.createGson(activityModule)));
    }

    @Override
    public void inject(net.pelnolia.mobile.features.main.home.er.search.ERSearchActivity screen) {
      net.pelnolia.mobile.features.main.home.er.search.ERSearchActivityInjector.injectPresenter(screen, new ui.sitelist.SiteListPresenter(repository(),
          RepositoryFactory.createRepository(activityModule),
          NetworkClientFactory.createNetworkClient(activityModule),
          ConfigFactory.createConfig(activityModule), GsonFactory.createGson(activityModule)));
    }

    @Override
    public void inject(net.pelnolia.mobile.features.main.home.er.cart.ERCartActivity screen) {
      net.pelnolia.mobile.features.main.home.er.cart.ERCartPresenterSetter.setPresenter(screen, new app.feature.results.ResultPresenter(repository(),
          RepositoryFactory.createRepository(activityModule),
          NetworkClientFactory.createNetworkClient(activityModule),
          ConfigFactory.createConfig(activityModule), GsonFactory.createGson(activityModule)));
    }

    @Override
    public void inject(net.pelnolia.mobile.features.main.home.er.history.ERHistoryFragment screen) {
      net.pelnolia.mobile.features.main.home.er.history.ERHistoryFragmentInjector.injectPresenter(screen, new app.transport.list.ListPresenter(repository(),
          RepositoryFactory.createRepository(activityModule),
          NetworkClientFactory.createNetworkClient(activityModule),
          ConfigFactory.createConfig(activityModule), GsonFactory.createGson(activityModule)));
    }

    @Override
    public void inject(net.pelnolia.mobile.features.main.home.er.history.detail.ERHistoryDetailActivity screen) {
      net.pelnolia.mobile.features.main.home.er.history.detail.ERHistoryDetailActivityInjector.injectPresenter(screen, new app.list.presenter.ListPresenter(repository(),
          RepositoryFactory.createRepository(activityModule),
          NetworkClientFactory.createNetworkClient(activityModule),
          ConfigFactory.createConfig(activityModule), GsonFactory.createGson(activityModule)));
    }


    @Override
    public void inject(AssetApprovalActivity activity) {
      AssetApprovalActivityPresenterInjector.setPresenter(activity, new app.approval6.ApprovalPresenter(repository(),
          RepositoryFactory.createRepository(activityModule),
          NetworkClientFactory.createNetworkClient(activityModule),
          ConfigFactory.createConfig(activityModule), GsonFactory.createGson(activityModule)));
    }

    @Override
    public void inject(AssetApprovalDetailActivity activity) {
      AssetApprovalDetailActivityHelper.setDetailState(activity, new app.presenter.approval2.ProfilePresenter(repository(),
          RepositoryFactory.createRepository(activityModule),
          NetworkClientFactory.createNetworkClient(activityModule),
          ConfigFactory.createConfig(activityModule), GsonFactory.createGson(activityModule)));
    }

    @Override
    public void inject(AssetApprovalDetailSearchActivity activity) {
      AssetApprovalDetailSearchInjector.injectPresenter(activity, new app.presenter.items.ItemListPresenter(repository(),
          RepositoryFactory.createRepository(activityModule),
          NetworkClientFactory.createNetworkClient(activityModule),
          ConfigFactory.createConfig(activityModule), GsonFactory.createGson(activityModule)));
    }

    @Override
    public void inject(ReceiveAssetActivity activity) {
      ReceiveAssetActivityInjector.injectPresenter(activity, new app.catalog.offers.OffersPresenter(repository(),
          RepositoryFactory.createRepository(activityModule),
          NetworkClientFactory.createNetworkClient(activityModule),
          ConfigFactory.createConfig(activityModule), GsonFactory.createGson(activityModule)));
    }
  }
}
