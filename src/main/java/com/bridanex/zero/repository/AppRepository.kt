/*
 * Connects the app's screens to its back-end services and to the local Room store. Most methods
 * build a request object, attach the header map from getHeader, call one of three network
 * connections and rethrow any failure as ResponseError, so callers deal with a single error type.
 * Suspend methods hand back the response directly. The OTP, credit-score, document-check and
 * subscribe flows instead return LiveData at once and fill it later from enqueue callbacks or
 * RxJava observers on the main thread. Stored app data is read, inserted and cleared through one
 * DAO obtained when the repository is built.
 */
package com.bridanex.zero.repository

import android.app.Application
import android.content.Context
import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.melletec.myles.model.SiReq
import com.melletec.myles.utils.Utils
import com.melletec.myles.zero.model.AditionalDocumentRequest
import com.melletec.myles.zero.model.AditionalDocumentResponse
import com.melletec.myles.zero.model.AmazonCredentialResponse
import com.melletec.myles.zero.model.CityFilterReq
import com.melletec.myles.zero.model.DigiCollectApiRequest
import com.melletec.myles.zero.model.DigiCollectApiResponse
import com.melletec.myles.zero.model.ExistingAditionalDocRequest
import com.melletec.myles.zero.model.ExistingAditionalDocResponse
import com.melletec.myles.zero.model.InvoiceReq
import com.melletec.myles.zero.model.InvoiceRes
import com.melletec.myles.zero.model.LoginReq
import com.melletec.myles.zero.model.LoginRes
import com.melletec.myles.zero.model.OtpReq
import com.melletec.myles.zero.model.OtpRes
import com.melletec.myles.zero.model.ProfileReq
import com.melletec.myles.zero.model.ProfileRes
import com.melletec.myles.zero.model.RegisterReq
import com.melletec.myles.zero.model.Response
import com.melletec.myles.zero.model.ResponseError
import com.melletec.myles.zero.model.SocialReq
import com.melletec.myles.zero.model.TokenReq
import com.melletec.myles.zero.model.TokenRes
import com.melletec.myles.zero.model.UploadAditionalDocumentResponse
import com.melletec.myles.zero.model.UploadDocReq
import com.melletec.myles.zero.model.UploadDocRes
import com.melletec.myles.zero.model.VerifyOTPRes
import com.melletec.myles.zero.model.dashboard.AddProfilePostReq
import com.melletec.myles.zero.model.dashboard.AddProfileReq
import com.melletec.myles.zero.model.dashboard.AddProfileRes
import com.melletec.myles.zero.model.dashboard.DashboardReq
import com.melletec.myles.zero.model.dashboard.DashboardRes
import com.melletec.myles.zero.model.dashboard.KmTenureReq
import com.melletec.myles.zero.model.dashboard.KmTenureRes
import com.melletec.myles.zero.model.dashboard.LostItemReq
import com.melletec.myles.zero.model.dashboard.LostItemRes
import com.melletec.myles.zero.model.dashboard.LostItemResPost
import com.melletec.myles.zero.model.dashboard.RenewSubsReq
import com.melletec.myles.zero.model.dashboard.RenewSubsRes
import com.melletec.myles.zero.model.dashboard.RenewSubsResPost
import com.melletec.myles.zero.model.dashboard.RequestCallbackReq
import com.melletec.myles.zero.model.dashboard.RequestCallbackRes
import com.melletec.myles.zero.model.dashboard.RequestCallbackResPost
import com.melletec.myles.zero.model.dashboard.ServiceHistoryReq
import com.melletec.myles.zero.model.dashboard.ServiceHistoryRes
import com.melletec.myles.zero.model.dashboard.SubsTerminationReq
import com.melletec.myles.zero.model.dashboard.SubsTerminationRes
import com.melletec.myles.zero.model.dashboard.UpgradeSubsReq
import com.melletec.myles.zero.model.dashboard.UpgradeSubsRes
import com.melletec.myles.zero.model.home.HomeDataRes
import com.melletec.myles.zero.model.search.DetailReq
import com.melletec.myles.zero.model.search.DetailRes2
import com.melletec.myles.zero.model.search.SearchReq
import com.melletec.myles.zero.model.search.SearchRes
import com.melletec.myles.zero.model.subscribe.AuthBridgeReq
import com.melletec.myles.zero.model.subscribe.AuthBridgeRes
import com.melletec.myles.zero.model.subscribe.AvailabilityReq
import com.melletec.myles.zero.model.subscribe.AvailabilityRes
import com.melletec.myles.zero.model.subscribe.DocumentsReq
import com.melletec.myles.zero.model.subscribe.DocumentsRes
import com.melletec.myles.zero.model.subscribe.KYCUpdateReq
import com.melletec.myles.zero.model.subscribe.KYCUpdateRes
import com.melletec.myles.zero.model.subscribe.SubscribeReq
import com.melletec.myles.zero.model.subscribe.SubscribeRes
import com.melletec.myles.zero.model.subscribe.UpdateSecurityPaymentRequest
import com.melletec.myles.zero.model.subscribe.UpdateSecurityPaymentRes
import com.melletec.myles.zero.repository.AppDao
import com.melletec.myles.zero.repository.AppRoomDatabase
import com.melletec.myles.zero.repository.entity.AppData
import com.google.gson.Gson
import com.bridanex.zero.network.NetworkInterface
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.schedulers.Schedulers
import java.util.Locale

/**
 * Takes the Application, whose context opens the Room database, so the repository keeps no
 * reference to a single screen.
 */
class AppRepository(application: Application) {
    val smartSearchInterface = NetworkInterface.RetrofitConnection2.INSTANCE
    val paymentInterface = NetworkInterface.RetrofitConnection3.INSTANCE
    /**
     * Used only to open the database below; none of the network calls need it.
     */
    private val context: Context = application

    /**
     * The database and its DAO are looked up once per repository instance, during construction.
     */
    private val dao: AppDao = AppRoomDatabase.getDatabase(context).getDao()
    /**
     * Read from the DAO once at construction, so every caller shares this same value rather than
     * triggering a fresh query on each access.
     */
    val appData = dao.getAppData()
    /**
     * Suspends, so it must be called from a coroutine; it hands the row to the DAO unchanged.
     */
    suspend fun insertAppData(value: AppData) {
        dao.insertAppData(value)
    }

    /**
     * Clears the stored app data through the DAO; like insertAppData it must run inside a
     * coroutine.
     */
    suspend fun deleteAppData() {
        dao.deleteAppData()
    }
    /**
     * Declared after the other properties but still set during construction. getAppToken and most
     * calls below go through this instance, while smartSearchInterface serves smart search and
     * paymentInterface serves the security payment update.
     */
    internal val anInterface = NetworkInterface.RetrofitConnection.INSTANCE

    /**
     * Built anew on every request, so each call sends whatever access token, session id and login
     * state Utils holds at that moment. The map always has exactly the three keys hashVal,
     * sessionID and customerID.
     */
    internal fun getHeader(): Map<String, String> {
        val mParam: MutableMap<String, String> = HashMap()

        mParam["hashVal"] = Utils.getAccessToken()
        mParam["sessionID"] = Utils.getSessionId()
        // Guests are sent with the placeholder customer id "-999"
        mParam["customerID"] = if (Utils().isLoggedIn) Utils.getUserID() else "-999"
        return mParam
    }

    /**
     * Requests a token as the guest customer "-999" with user id "Android". It builds no getHeader
     * map, unlike the calls that follow, so it can run before any access token exists.
     */
    suspend fun getAppToken(): TokenRes {
        println("picachu in the getAppToken fun")
        return try {
            val tokenPojo = TokenReq().apply {
                // The password goes over the wire only as its MD5 hash, computed on every call.
                password = com.bridanex.zero.helper.Utils.md5("YOUR_TOKEN_SERVICE_PASSWORD")
                customerID = "-999"
                iPRestriction = false
                userID = "Android"
                // Each token request obtains its session id from createSaveSessionId rather than
                // reusing Utils.getSessionId.
                sessionID = com.bridanex.zero.helper.Utils.createSaveSessionId()
            }
            // A complete URL is passed in explicitly here instead of an endpoint path, and any
            // failure is rethrown as ResponseError.
            anInterface.postGetToken("https://auth.example/Services/TokenService.svc/V1_RestW1AuthenticateUser",tokenPojo)
        } catch (e: Throwable) {
            throw ResponseError("Error", e)
        }
    }

    /**
     * The result is nullable, so callers have to handle a null body as well as a thrown
     * ResponseError.
     */
    suspend fun getHomeDataRes(cityFilterReq: CityFilterReq): HomeDataRes? =
        try {
            // The full request is serialized with Gson and logged on every call, before the
            // network request is made.
            Log.d("TTTTTTTTT", "Request: " + Gson().toJson(cityFilterReq))
            anInterface.postSearchData(getHeader(), cityFilterReq)
        } catch (e: Throwable) {
            throw ResponseError("Error", e)
        }

    /**
     * The username travels as facID and the password as facPwd. The admin flag is always 0 and the
     * device type is always "Android".
     */
    suspend fun getLoginData(username: String, password: String): LoginRes {
        val req = LoginReq().apply {
            facID = username
            facPwd = password
            admin = 0
            // The same fixed client id "2205" is used by the OTP and register requests below.
            clientID = "2205"
            devicetoken = "xyz"
            devicetype = "Android"
        }

        return try {
            anInterface.postLoginData(getHeader(), req)
        } catch (e: Throwable) {
            throw ResponseError("Error", e)
        }
    }

    /**
     * Whether oldSubscriptionId is present picks the service: a set id goes to the upgrade search
     * on anInterface, and a null id goes to smart search on smartSearchInterface.
     */
    suspend fun getUserSearchData(req: SearchReq): SearchRes =
        try {
            if (req.oldSubscriptionId != null)
                anInterface.postUserSearchDataUpgrade(getHeader(), req)
            else
                smartSearchInterface.postUserSmartSearch(getHeader(), req)
        } catch (e: Throwable) {
            throw ResponseError("Error", e)
        }


    /**
     * Returns immediately with an empty LiveData. RegisterSendOtpCallback sets its value when the
     * response arrives, so observers see nothing until then.
     */
    fun postRegisterSendOTP(name: String?, phone: String?, email: String?): LiveData<OtpRes> {
        val data = MutableLiveData<OtpRes>()

        val req = OtpReq().apply {
            this.name = name
            this.email = email
            this.phone = phone
            this.clientCoId = "2205"
        }
        // Runs asynchronously through enqueue; getHeader is evaluated here, at the moment the
        // request is sent.
        anInterface.postRequestOTP(getHeader(), req).enqueue(RegisterSendOtpCallback(data))

        return data
    }

    /**
     * Follows the same pattern as postRegisterVerifyOTP's sibling above, but sends only the email,
     * the otp and the client id; name and phone are left unset.
     */
    fun postRegisterVerifyOTP(email: String?, otp: String?): LiveData<OtpRes> {
        val data = MutableLiveData<OtpRes>()
        val req = OtpReq().apply {
            this.email = email
            this.otp = otp
            this.clientCoId = "2205"
        }
        anInterface.postRegisterVerifyOTP(getHeader(), req)
            .enqueue(RegisterVerifyOtpCallback(data))

        return data
    }

    /**
     * Only email, phone and password from the arguments are copied into the request. City and
     * rentallimit are sent as "0", and gender, employeeID and employeeName as empty strings.
     */
    suspend fun postRegister(
        name: String?,
        phone: String?,
        email: String?,
        password: String?,
        gender: String?
    ): LoginRes {
        val req = RegisterReq().apply {
            city = "0"
            emailID = email
            this.phone = phone
            pass = password
            this.gender = ""
            this.clientID = "2205"
            this.employeeID = ""
            this.employeeName = ""
            rentallimit = "0"
        }

        return try {
            anInterface.postRegister(getHeader(), req)
        } catch (e: Throwable) {
            throw ResponseError("Error", e)
        }
    }

    /**
     * Sends a request holding just the email to the resend-OTP endpoint.
     */
    suspend fun postForgotPasswordRequestOTP(email: String): OtpRes {
        val req = OtpReq().apply {
            this.email = email
        }

        return try {
            // That endpoint returns a list and only its first element is kept. An empty list
            // throws IndexOutOfBoundsException inside the try, so the caller receives a
            // ResponseError.
            anInterface.postResendOTP(getHeader(), req)[0]
        } catch (e: Throwable) {
            throw ResponseError("Error", e)
        }
    }

    /**
     * The address goes in emailID rather than email, and the new password travels together with
     * the OTP that authorizes it.
     */
    suspend fun postForgotPasswordVerifyOTP(
        email: String,
        password: String,
        otp: String
    ): VerifyOTPRes {
        val req = OtpReq().apply {
            emailID = email
            this.password = password
            this.otp = otp
            // The admin flag is sent as the string "false", not as a Boolean.
            isAdmin = "false"
        }

        return try {
            anInterface.postForgotPasswordVerifyOTP(getHeader(), req)
        } catch (e: Throwable) {
            throw ResponseError("Error", e)
        }
    }

    /**
     * Every argument is copied into DetailReq exactly as given, nulls included; cityID is stored
     * as cityid and clientCoID as clientCoId.
     */
    suspend fun getCarDetail(
        cityID: String?,
        duration: String?,
        fromDate: String?,
        toDate: String?,
        clientCoID: String?,
        km: String?,
        carVariantID: String?,
        carModelID: String?,
        carID: String?
    ): DetailRes2? {
        val req = DetailReq().apply {
            cityid = cityID
            this.duration = duration
            this.fromDate = fromDate
            this.toDate = toDate
            clientCoId = clientCoID
            this.km = km
            this.carVariantID = carVariantID
            this.carModelID = carModelID
            this.carID = carID
        }
        // Unlike the other wrappers, this one catches and rewraps only ResponseError. Any other
        // exception from postCarDetail reaches the caller unchanged.
        return try {
            anInterface.postCarDetail(getHeader(), req)

        } catch (e: ResponseError) {
            throw ResponseError("Error", e)
        }

    }

    /**
     * All Observables are built first and then run as one sequence. The returned LiveData is
     * filled by AuthBridgeDataObserver, which receives both the LiveData and the shared result
     * list.
     */
    fun postAuthBridgeData(reqs: List<AuthBridgeReq>): LiveData<List<AuthBridgeRes>> {

        val data = MutableLiveData<List<AuthBridgeRes>>()
        // One Observable per request, as postAuthBridgeData returns it.
        val list: MutableList<Observable<AuthBridgeRes>> = ArrayList()
        // The endpoint moves from the request body into the URL; requests run one after another
        reqs.indices.forEach {
            // Each request's endpoint is appended to a fixed base URL; for example, an endpoint of
            // "abc" becomes the base followed by "abc".
            var newEndPoint = "https://b2c.example/Experian/" + reqs[it].endpoint
            Log.i("sdfljd", "rx onSubscribe" + newEndPoint)
            Log.i("sdfljd", "rx onSubscribe" + Gson().toJson(reqs[it]))
            // This clears the field on the caller's own object, so after the call the caller's
            // list no longer holds its endpoints.
            reqs[it].endpoint = null
            list.add(anInterface.postAuthBridgeData(newEndPoint, reqs[it]))
        }
        // Shared with the observer so it can collect the responses as they arrive.
        val resList = ArrayList<AuthBridgeRes>()
        // concat subscribes to each Observable only after the previous one completes, so the
        // responses arrive in the same order as reqs. The work runs on the io scheduler, while the
        // observer is called on the main thread.
        Observable.concat(list).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(AuthBridgeDataObserver(data, resList))
        return data
    }


    /**
     * req!! throws NullPointerException synchronously when req is null, before any request is
     * made, and that exception is not wrapped in ResponseError.
     */
    fun getCreditScore(req: AuthBridgeReq?): LiveData<AuthBridgeRes> {
        val data = MutableLiveData<AuthBridgeRes>()
        // The CREDITSCORE constant's string form is lowercased with Locale.ROOT, so the URL
        // segment does not depend on the device language; for instance, a Turkish default locale
        // would lowercase "I" to a dotless "ı".
        var endPoint =
            com.bridanex.zero.helper.Utils.DOCUMENT_TYPE.CREDITSCORE.toString().lowercase(Locale.ROOT)
        // Uses the same base URL as postAuthBridgeData. The response is delivered into data by
        // CreditScoreCallback.
        anInterface.getCreditScore("https://b2c.example/Experian/" + endPoint, req!!)
            .enqueue(CreditScoreCallback(data))

        return data
    }

    /**
     * Checks car availability first. SubscribeObserver is then given the result list,
     * documentsReq, this repository, subscribeReq and the LiveData it fills. The return type is
     * MutableLiveData, so callers can also set its value.
     */
    fun subscribe(
        availabilityReq: AvailabilityReq,
        documentsReq: DocumentsReq,
        subscribeReq: SubscribeReq
    ): MutableLiveData<List<Any>> {

        val data = MutableLiveData<List<Any>>()
        val resList: MutableList<Any> = ArrayList()
        // The header is built once at this point, for the availability check only.
        anInterface.checkCarAvailability(getHeader(), availabilityReq)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(SubscribeObserver(resList, documentsReq, this, subscribeReq, data))
        return data
    }

    /**
     * Runs the same availability-first chain as subscribe, but passes no DocumentsReq to
     * SubscribeNewObserver.
     */
    fun subscribeNew(
        availabilityReq: AvailabilityReq,
        subscribeReq: SubscribeReq
    ): MutableLiveData<List<Any>> {

        val data = MutableLiveData<List<Any>>()
        val resList: MutableList<Any> = ArrayList()
        // The work runs on the io scheduler and the observer is called on the main thread, as in
        // subscribe.
        anInterface.checkCarAvailability(getHeader(), availabilityReq)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(SubscribeNewObserver(resList, this, subscribeReq, data))
        return data
    }


    /**
     * Takes a ProfileReq and returns ProfileRes; sendDocumentFromProfile below sends a
     * DocumentsReq instead.
     */
    suspend fun getDocuments(req: ProfileReq): ProfileRes =
        try {
            anInterface.getDocuments(getHeader(), req)
        } catch (e: Throwable) {
            throw ResponseError("Error", e)
        }

    suspend fun sendDocumentFromProfile(req: DocumentsReq): DocumentsRes =
        try {
            anInterface.sendDocumentFromProfile(getHeader(), req)
        } catch (e: Throwable) {
            throw ResponseError("Error", e)
        }


    /**
     * Note the crossing names here: getDashboardData calls getDashboardDataNew, whereas
     * getDashboardFlexiData calls the endpoint named getDashboardData.
     */
    suspend fun getDashboardData(req: DashboardReq): DashboardRes =
        try {
            anInterface.getDashboardDataNew(getHeader(), req)
        } catch (e: Throwable) {
            throw ResponseError("Error", e)
        }

    suspend fun getDashboardFlexiData(req: DashboardReq): DashboardRes =
        try {
            anInterface.getDashboardData(getHeader(), req)
        } catch (e: Throwable) {
            throw ResponseError("Error", e)
        }

    /**
     * This one goes through paymentInterface, not the default connection.
     */
    suspend fun getUpdateSecurityPayment(req: UpdateSecurityPaymentRequest): UpdateSecurityPaymentRes =
        try {
            paymentInterface.getUpdateSecurityPayment(getHeader(), req)
        } catch (e: Throwable) {
            throw ResponseError("Error", e)
        }


    /**
     * Wraps failures in the same way as every other suspend call: any Throwable becomes
     * ResponseError("Error", e).
     */
    suspend fun getInvoice(req: InvoiceReq): InvoiceRes =
        try {
            anInterface.getInvoice(getHeader(), req)
        } catch (e: Throwable) {
            throw ResponseError("Error", e)
        }


    /**
     * socialLogin and socialRegister take the same SocialReq and return LoginRes; they differ only
     * in the endpoint they call.
     */
    suspend fun socialLogin(req: SocialReq): LoginRes =
        try {
            anInterface.socialLogin(getHeader(), req)
        } catch (e: Throwable) {
            throw ResponseError("Error", e)
        }

    suspend fun socialRegister(req: SocialReq): LoginRes =
        try {
            anInterface.socialRegister(getHeader(), req)
        } catch (e: Throwable) {
            throw ResponseError("Error", e)
        }


    /**
     * Shares SubsTerminationReq and SubsTerminationRes with subsTerminationRes below, which calls
     * the subsTermination endpoint instead of subsTerminateInfo.
     */
    suspend fun subsTerminationInfoRes(req: SubsTerminationReq): SubsTerminationRes =
        try {
            anInterface.subsTerminateInfo(getHeader(), req)
        } catch (e: Throwable) {
            throw ResponseError("Error", e)
        }

    suspend fun subsTerminationRes(req: SubsTerminationReq): SubsTerminationRes =
        try {
            anInterface.subsTermination(getHeader(), req)
        } catch (e: Throwable) {
            throw ResponseError("Error", e)
        }

    /**
     * Sends no body, only the header map; postCallbackReason below posts a RequestCallbackReq and
     * returns RequestCallbackResPost.
     */
    suspend fun getCallbackReason(): RequestCallbackRes =
        try {
            anInterface.getCallbackReason(getHeader())
        } catch (e: Throwable) {
            throw ResponseError("Error", e)
        }

    suspend fun postCallbackReason(req: RequestCallbackReq): RequestCallbackResPost =
        try {
            anInterface.postCallbackReason(getHeader(), req)
        } catch (e: Throwable) {
            throw ResponseError("Error", e)
        }

    /**
     * Like getCallbackReason, this sends the header alone; postLostItemList posts a LostItemReq.
     */
    suspend fun getLostItemList(): LostItemRes =
        try {
            anInterface.getLostItemList(getHeader())
        } catch (e: Throwable) {
            throw ResponseError("Error", e)
        }

    suspend fun postLostItemList(req: LostItemReq): LostItemResPost =
        try {
            anInterface.postLostItemList(getHeader(), req)
        } catch (e: Throwable) {
            throw ResponseError("Error", e)
        }

    /**
     * The method name is spelled getKmTenrue, while the endpoint it calls is getKmTenure.
     */
    suspend fun getKmTenrue(req: KmTenureReq): KmTenureRes =
        try {
            anInterface.getKmTenure(getHeader(), req)
        } catch (e: Throwable) {
            throw ResponseError("Error", e)
        }

    suspend fun postUpgradeInfo(req: UpgradeSubsReq): UpgradeSubsRes =
        try {
            anInterface.postUpgradeInfo(getHeader(), req)
        } catch (e: Throwable) {
            throw ResponseError("Error", e)
        }

    /**
     * getRenewSubs and postRenewSubs send the same RenewSubsReq type but return different response
     * types.
     */
    suspend fun getRenewSubs(req: RenewSubsReq): RenewSubsRes =
        try {
            anInterface.getRenewSubs(getHeader(), req)
        } catch (e: Throwable) {
            throw ResponseError("Error", e)
        }

    suspend fun postRenewSubs(req: RenewSubsReq): RenewSubsResPost =
        try {
            anInterface.postRenewSubs(getHeader(), req)
        } catch (e: Throwable) {
            throw ResponseError("Error", e)
        }

    /**
     * Service history and upcoming service share ServiceHistoryReq and ServiceHistoryRes, and
     * differ only in the endpoint.
     */
    suspend fun getServiceHistory(req: ServiceHistoryReq): ServiceHistoryRes =
        try {
            anInterface.getServiceHistory(getHeader(), req)
        } catch (e: Throwable) {
            throw ResponseError("Error", e)
        }

    suspend fun postUpcomingService(req: ServiceHistoryReq): ServiceHistoryRes =
        try {
            anInterface.postUpcomingService(getHeader(), req)
        } catch (e: Throwable) {
            throw ResponseError("Error", e)
        }

    /**
     * The upload request is sent as given, with the current header map.
     */
    suspend fun uploadDoc(req: UploadDocReq): UploadDocRes =
        try {
            anInterface.uploadDoc(getHeader(), req)
        } catch (e: Throwable) {
            throw ResponseError("Error", e)
        }

    /**
     * SiReq is imported from a different model package than the other requests, and the reply is
     * the generic Response type.
     */
    suspend fun sendSi(req: SiReq): Response =
        try {
            anInterface.sendSI(getHeader(), req)
        } catch (e: Throwable) {
            throw ResponseError("Error", e)
        }

    suspend fun getAddDoc(req: AddProfileReq): AddProfileRes =
        try {
            anInterface.getAddDoc(getHeader(), req)
        } catch (e: Throwable) {
            throw ResponseError("Error", e)
        }

    /**
     * Takes the same AddProfileReq type as getAddDoc but converts it before posting.
     */
    suspend fun postAddDoc(req: AddProfileReq): AddProfileRes =
        try {
            // The conversion happens inside the try, so a failure while building AddProfilePostReq
            // also reaches the caller as ResponseError.
            val addProfilePostReq = AddProfilePostReq(req)
            anInterface.postAddDoc(getHeader(), addProfilePostReq)
        } catch (e: Throwable) {
            throw ResponseError("Error", e)
        }

    suspend fun getAditionalDocData(req: AditionalDocumentRequest): AditionalDocumentResponse =
        try {
            anInterface.getAditionalDocuments(getHeader(), req)
        } catch (e: Throwable) {
            throw ResponseError("Error", e)
        }

    suspend fun getExistingAditionalDocData(req: ExistingAditionalDocRequest): ExistingAditionalDocResponse =
        try {
            anInterface.getExistingAditionalDocuments(getHeader(), req)
        } catch (e: Throwable) {
            throw ResponseError("Error", e)
        }

    /**
     * Because the body is typed Any, its shape is decided entirely by the caller. It is logged
     * with toString before sending.
     */
    suspend fun getUploadAditionalDocData(req: Any): UploadAditionalDocumentResponse =
        try {
            Log.d("DynamicJSONS", "onClick: " + req)
            anInterface.getUploadAditionalDocuments(getHeader(), req)
        } catch (e: Throwable) {
            throw ResponseError("Error", e)
        }

    /**
     * getRecheckCarData below makes exactly the same getCheckCarAvailability call with the same
     * types.
     */
    suspend fun getCheckCarAvailability(req: AvailabilityReq): AvailabilityRes =
        try {
            anInterface.getCheckCarAvailability(getHeader(), req)
        } catch (e: Throwable) {
            throw ResponseError("Error", e)
        }

    /**
     * Calls the getDigiCollectNew endpoint with the current header map.
     */
    suspend fun getTorvenorCollectData(req: DigiCollectApiRequest): DigiCollectApiResponse =
        try {
            anInterface.getDigiCollectNew(getHeader(), req)
        } catch (e: Throwable) {
            throw ResponseError("Error", e)
        }

    suspend fun getRecheckCarData(req: AvailabilityReq): AvailabilityRes =
        try {
            anInterface.getCheckCarAvailability(getHeader(), req)
        } catch (e: Throwable) {
            throw ResponseError("Error", e)
        }

    /**
     * The suspend form of a subscribe request, with no preceding availability check in this
     * method.
     */
    suspend fun getSubscribeNewData(req: SubscribeReq): SubscribeRes =
        try {
            anInterface.getSubscribeNew(getHeader(), req)
        } catch (e: Throwable) {
            throw ResponseError("Error", e)
        }

    /**
     * Sends a DocumentsReq to the uploadDocument endpoint and returns DocumentsRes.
     */
    suspend fun getUploadDocument(req: DocumentsReq): DocumentsRes =
        try {
            anInterface.uploadDocument(getHeader(), req)
        } catch (e: Throwable) {
            throw ResponseError("Error", e)
        }

    /**
     * Sends the KYC update request to the updateKyc endpoint.
     */
    suspend fun getKYCUpdate(req: KYCUpdateReq): KYCUpdateRes =
        try {
            anInterface.updateKyc(getHeader(), req)
        } catch (e: Throwable) {
            throw ResponseError("Error", e)
        }

    /**
     * The only call here that passes neither a header map nor a request body.
     */
    suspend fun getAmazonCredential(): AmazonCredentialResponse =
        try {
            anInterface.getAmazonCredential()
        } catch (e: Throwable) {
            throw ResponseError("Error", e)
        }
}
