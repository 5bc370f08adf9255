/*
 * Runs the jetifier processor over the AAR files given on the command line and writes each
 * rewritten file to the output directory under its original name. The first argument is the output
 * directory, which is created if needed, and every later argument is one input file. All inputs
 * are gathered into one set of mappings and transformed in a single call, using the library's
 * default configuration.
 */
import com.android.tools.build.jetifier.core.config.ConfigParser;
import com.android.tools.build.jetifier.processor.FileMapping;
import com.android.tools.build.jetifier.processor.Processor;

import java.io.File;
import java.util.HashSet;
import java.util.Set;

/**
 * Rewrites support-library AARs to AndroidX with the jetifier-processor (which has no command line of its own).
 * Usage: java -cp jetifier-processor + deps Jetify.java <output dir> <aar>...
 */
public class Jetify {
    public static void main(String[] args) {
        File out = new File(args[0]);
        // The result of mkdirs is ignored, so an existing directory is fine.
        out.mkdirs();
        Set<FileMapping> files = new HashSet<>();
        for (int i = 1; i < args.length; i++) {
            File in = new File(args[i]);
            // Each input maps to a file of the same name in the output directory, so two inputs
            // with the same name but different folders write to the same output.
            files.add(new FileMapping(in, new File(out, in.getName())));
        }
        Processor processor = Processor.Companion.createProcessor3(
                ConfigParser.INSTANCE.loadDefaultConfig(), false, false, false, false, false, null);
        processor.transform2(files, false, false);
    }
}
