/*
 * Supplies a default or initial value as a Function0, with the kind fixed when the factory is
 * built. Some kinds create a new state or holder object on every call, some return shared
 * constants or null, and some build kotlinx serialization serializers for singleton objects. Three
 * kinds throw because no value was provided. Any kind outside 0 to 28, including a negative one,
 * falls through to Themes.DEFAULT.
 */
package unnamed;

import app.totality.Landing;
import app.totality.Language;
import app.totality.Login;
import app.totality.Messages;
import app.totality.Order;
import app.totality.PullOrdersOutput;
import app.totality.Settings;

import java.lang.annotation.Annotation;
import java.util.LinkedHashMap;

import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.ObjectSerializer;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Reflection;

public final class ProvidedValueFactory implements Function0   {
   
   public final int kind;
   
   
   public ProvidedValueFactory(int kind) {
      this.kind = kind;
   }
   
   @Override
   public final Object invoke() {
      Object result;
      switch(this.kind) {
      case 0:
         result = InitialValues.VALUE;
         break;
      case 1:
         // Each ObjectSerializer case pairs a serial name with that object's INSTANCE and an empty
         // annotation array, so decoding yields the same singleton.
         result = new ObjectSerializer("app.totality.Landing", Landing.INSTANCE, new Annotation[0]);
         break;
      case 2:
         result = new ObjectSerializer("app.totality.Language", Language.INSTANCE, new Annotation[0]);
         break;
      case 3:
         // Cases 3, 4, 17, 19, 22, 23, 25 and 28 construct a new object on every invoke, so each
         // caller gets its own instance.
         result = new RangeState(0, 0);
         break;
      case 4:
         result = new OffsetState(0, 0);
         break;
      case 5:
         // Cases 5, 9 and 11 throw instead of returning, so a read that reaches this factory fails
         // with the message given.
         throw new IllegalStateException("CompositionLocal LocalLifecycleOwner not present");
      case 6:
         // Reading the key's static field forces its class to initialize; the value returned for
         // cases 6, 7, 10, 24 and 26 is null.
         LocalKey ownerLocal = OwnerLocals.LOCAL;
         result = null;
         break;
      case 7:
         LocalKey contextLocal = ContextLocals.LOCAL;
         result = null;
         break;
      case 8:
         StaticLocalKey textLocal = TextLocals.LOCAL;
         result = TextDefaults.DEFAULT;
         break;
      case 9:
         throw new IllegalStateException("CompositionLocal LocalSavedStateRegistryOwner not present");
      case 10:
         LocalKey registryLocal = RegistryLocals.LOCAL;
         result = null;
         break;
      case 11:
         throw new IllegalStateException("No Localized provided");
      case 12:
         result = new ObjectSerializer("app.totality.Login", Login.INSTANCE, new Annotation[0]);
         break;
      case 13:
         result = States.of(0);
         break;
      case 14:
         StaticLocalKey flagLocal = FlagLocals.LOCAL;
         result = Boolean.FALSE;
         break;
      case 15:
         result = NoOpValue.INSTANCE;
         break;
      case 16:
         result = new ObjectSerializer("app.totality.Messages", Messages.INSTANCE, new Annotation[0]);
         break;
      case 17:
         result = new MutableHolder();
         break;
      case 18:
         // Registers IndexedFactory of kind 14 for the RegisteredType class and returns the built
         // registry; a new builder is made on each call.
         RegistryBuilder builder = new RegistryBuilder(1);
         IndexedFactory factory = new IndexedFactory(14);
         builder.register(Reflection.getOrCreateKotlinClass(RegisteredType.class), factory);
         result = builder.build();
         break;
      case 19:
         result = new QueueState();
         break;
      case 20:
         DispatchKey dispatchLocal = DispatchLocals.LOCAL;
         result = ImmediateDispatch.INSTANCE;
         break;
      case 21:
         PullOrdersOutput.Companion companion = PullOrdersOutput.Companion;
         // Builds a list serializer that encodes each element with Order's generated serializer.
         result = new ArrayListSerializer(Order.$serializer.INSTANCE);
         break;
      case 22:
         result = new LocalConfig();
         break;
      case 23:
         result = new MapStore(new LinkedHashMap<>());
         break;
      case 24:
         StaticLocalKey screenLocal = ScreenLocals.LOCAL;
         result = null;
         break;
      case 25:
         result = new CounterState(0);
         break;
      case 26:
         LocalKey viewLocal = ViewLocals.LOCAL;
         result = null;
         break;
      case 27:
         result = new ObjectSerializer("app.totality.Settings", Settings.INSTANCE, new Annotation[0]);
         break;
      case 28:
         result = new ScrollHolder();
         break;
      default:
         result = Themes.DEFAULT;
      }
      
      return result;
   }
}
