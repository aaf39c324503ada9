import com.android.tools.build.jetifier.core.config.ConfigParser;
import com.android.tools.build.jetifier.processor.FileMapping;
import com.android.tools.build.jetifier.processor.Processor;
import com.android.tools.build.jetifier.processor.TransformationResult;
import java.io.File;
import java.util.LinkedHashSet;
import java.util.Set;

/**
 * Rewrites old android.support.* references (classes, layouts, manifests) in every AAR and JAR
 * of IN_DIR to their androidx names, as Gradle's android.enableJetifier=true does, writing
 * the results (changed or not) to OUT_DIR under the same file names.
 * Run in source-file mode: java -cp <jetifier-processor + deps> tools/Jetify.java IN_DIR OUT_DIR
 */
public class Jetify {
  public static void main(String[] args) throws Exception {
    File in = new File(args[0]);
    File out = new File(args[1]);
    out.mkdirs();
    Set<FileMapping> files = new LinkedHashSet<>();
    File[] list = in.listFiles();
    if (list != null) {
      for (File f : list) {
        if (f.getName().endsWith(".aar") || f.getName().endsWith(".jar")) {
          files.add(new FileMapping(f, new File(out, f.getName())));
        }
      }
    }
    // config, reversedMode, rewritingSupportLib, useFallbackIfTypeIsMissing,
    // allowAmbiguousPackages, stripSignatures, dataBindingVersion
    Processor processor = Processor.Companion.createProcessor3(
        ConfigParser.INSTANCE.loadDefaultConfig(), false, false, true, false, true, null);
    // copyUnmodifiedLibsAlso, skipLibsWithAndroidXReferences
    TransformationResult result = processor.transform2(files, true, false);
    System.out.println("jetifier: " + files.size() + " libraries, "
        + result.getNumberOfLibsModified() + " rewritten");
  }
}
