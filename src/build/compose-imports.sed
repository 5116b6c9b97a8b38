# Import lines of the files in compose-imports.txt that name a real library class under a renamed package:
# each points at the real class (on the copy in target/zero-gap; no other line changes).
s/^import app\.jvm\.Intrinsics;/import kotlin.jvm.internal.Intrinsics;/
s/^import app\.internal\.Intrinsics;/import kotlin.jvm.internal.Intrinsics;/
s/^import cn\.Intrinsics;/import kotlin.jvm.internal.Intrinsics;/
s/^import internal\.Intrinsics;/import kotlin.jvm.internal.Intrinsics;/
s/^import runtime\.Intrinsics;/import kotlin.jvm.internal.Intrinsics;/
s/^import intrinsics\.FloatRef;/import kotlin.jvm.internal.Ref.FloatRef;/
s/^import app\.functions2\.Function1;/import kotlin.jvm.functions.Function1;/
s/^import continuation\.Continuation;/import kotlin.coroutines.Continuation;/
s/^import job\.CoroutineScope;/import kotlinx.coroutines.CoroutineScope;/
s/^import app\.holder\.ResponseBody;/import okhttp3.ResponseBody;/
s/^import app\.reflect\.TypeToken;/import com.google.gson.reflect.TypeToken;/
s/^import mk\.TypeToken;/import com.google.gson.reflect.TypeToken;/
