import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Stream;

/**
 * Build step of the driver stand-in (run by stubs/pom.xml as a single-file program): reads the
 * `native` declarations of the Java sources given and writes the C forwarders for them, one file
 * per native library: feusb.c for FeUsb, obidisc4j.c for all others. Each forwarder hands its
 * call, with the calling object and its arguments, to stubs.ReaderStandIn.call and returns what
 * that gives back.
 *
 * usage: java GenForwarders.java OUT_DIR SOURCE_ROOT...
 */
public class GenForwarders
{
	static final Pattern NATIVE = Pattern.compile("native\\s+([\\w.\\[\\]]+)\\s+(\\w+)\\s*\\(([^)]*)\\)");
	static final Pattern TYPE = Pattern.compile("\\b(class|interface|enum)\\s+(\\w+)[^{;]*\\{");
	static List<Path> roots = new ArrayList<>();

	public static void main(String[] args) throws IOException
	{
		Path out = Paths.get(args[0]);
		for (int i = 1; i < args.length; i++)
			roots.add(Paths.get(args[i]));
		StringBuilder obid = new StringBuilder(header()), usb = new StringBuilder(header());
		int count = 0;
		for (Path root : roots) {
			List<Path> files;
			try (Stream<Path> s = Files.walk(root)) {
				files = s.filter(p -> p.toString().endsWith(".java")).sorted().toList();
			}
			for (Path f : files) {
				String src = strip(Files.readString(f));
				String pkg = root.relativize(f.getParent()).toString().replace('\\', '/');
				Matcher m = NATIVE.matcher(src);
				while (m.find()) {
					String cls = pkg + "/" + enclosing(src, m.start());
					String c = forwarder(cls, m.group(1), m.group(2), m.group(3), src.substring(0, m.start()).matches("(?s).*\\bstatic\\s+(private\\s+|public\\s+)?$"));
					(cls.endsWith("/FeUsb") ? usb : obid).append(c);
					count++;
				}
			}
		}
		Files.createDirectories(out);
		Files.writeString(out.resolve("obidisc4j.c"), obid);
		Files.writeString(out.resolve("feusb.c"), usb);
		System.out.println("GenForwarders: " + count + " native methods");
	}

	/** Drops comments and string literals so that only code is matched. */
	static String strip(String s)
	{
		return s.replaceAll("(?s)/\\*.*?\\*/", " ").replaceAll("//[^\n]*", " ").replaceAll("\"(\\\\.|[^\"\\\\])*\"", "\"\"");
	}

	/** Binary name (Outer$Inner) of the types whose bodies hold position pos. */
	static String enclosing(String src, int pos)
	{
		StringBuilder name = new StringBuilder();
		Matcher m = TYPE.matcher(src);
		while (m.find() && m.end() <= pos) {
			int depth = 1, i = m.end();
			while (i < src.length() && depth > 0) {
				char ch = src.charAt(i++);
				if (ch == '{') depth++;
				else if (ch == '}') depth--;
			}
			if (i > pos)
				name.append(name.length() == 0 ? "" : "$").append(m.group(2));
		}
		return name.toString();
	}

	static String forwarder(String cls, String ret, String name, String params, boolean isStatic)
	{
		List<String> types = new ArrayList<>();
		for (String p : params.split(",")) {
			p = p.trim();
			if (p.isEmpty()) continue;
			String[] w = p.replace("final ", "").split("\\s+");
			String t = w[0];
			if (w[w.length - 1].endsWith("[]")) t += "[]";
			types.add(descriptor(t));
		}
		String rd = descriptor(ret);
		StringBuilder sig = new StringBuilder();
		types.forEach(sig::append);
		String fn = "Java_" + mangle(cls) + "_" + mangle(name) + "__" + mangle(sig.toString());
		StringBuilder c = new StringBuilder("\nJNIEXPORT " + ctype(rd) + " JNICALL " + fn + "(JNIEnv *env, " + (isStatic ? "jclass" : "jobject") + " self");
		StringBuilder codes = new StringBuilder();
		for (int i = 0; i < types.size(); i++) {
			c.append(", ").append(ctype(types.get(i))).append(" a").append(i);
			codes.append(types.get(i).length() == 1 ? types.get(i) : "L");
		}
		c.append(")\n{\n\tjvalue v[").append(Math.max(1, types.size())).append("];\n");
		for (int i = 0; i < types.size(); i++)
			c.append("\tv[").append(i).append("].").append(field(types.get(i))).append(" = a").append(i).append(";\n");
		String simple = cls.substring(cls.lastIndexOf('/') + 1).replace('$', '.');
		c.append("\tjobject r = fwd(env, \"").append(simple).append('.').append(name).append("\", self, \"").append(codes).append("\", v);\n");
		switch (rd) {
			case "V": c.append("\t(void)r;\n"); break;
			case "Z": case "B": case "I": case "J": c.append("\treturn (").append(ctype(rd)).append(")unbox(env, r, '").append(rd).append("');\n"); break;
			default: c.append("\treturn (").append(ctype(rd)).append(")r;\n");
		}
		return c.append("}\n").toString();
	}

	static String descriptor(String t)
	{
		if (t.endsWith("[]")) return "[" + descriptor(t.substring(0, t.length() - 2));
		switch (t) {
			case "void": return "V";
			case "boolean": return "Z";
			case "byte": return "B";
			case "char": return "C";
			case "short": return "S";
			case "int": return "I";
			case "long": return "J";
			case "float": return "F";
			case "double": return "D";
			case "String": return "Ljava/lang/String;";
			case "Object": return "Ljava/lang/Object;";
		}
		String simple = t.substring(t.lastIndexOf('.') + 1);
		for (Path root : roots) {
			try (Stream<Path> s = Files.walk(root)) {
				Path f = s.filter(p -> p.getFileName().toString().equals(simple + ".java")).findFirst().orElse(null);
				if (f != null)
					return "L" + root.relativize(f).toString().replace('\\', '/').replaceAll("\\.java$", "") + ";";
			} catch (IOException e) {
				throw new RuntimeException(e);
			}
		}
		throw new IllegalArgumentException("unknown type " + t);
	}

	static String mangle(String s)
	{
		StringBuilder b = new StringBuilder();
		for (char ch : s.toCharArray()) {
			if (ch == '/') b.append('_');
			else if (ch == '_') b.append("_1");
			else if (ch == ';') b.append("_2");
			else if (ch == '[') b.append("_3");
			else if (Character.isLetterOrDigit(ch) && ch < 128) b.append(ch);
			else b.append(String.format("_0%04x", (int) ch));
		}
		return b.toString();
	}

	static String ctype(String d)
	{
		switch (d) {
			case "V": return "void";
			case "Z": return "jboolean";
			case "B": return "jbyte";
			case "C": return "jchar";
			case "S": return "jshort";
			case "I": return "jint";
			case "J": return "jlong";
			case "F": return "jfloat";
			case "D": return "jdouble";
			case "Ljava/lang/String;": return "jstring";
		}
		return d.startsWith("[") && d.length() == 2 ? "j" + ctype(d.substring(1)).substring(1) + "Array" : (d.startsWith("[") ? "jobjectArray" : "jobject");
	}

	static String field(String d)
	{
		return d.length() == 1 ? d.toLowerCase() : "l";
	}

	static String header()
	{
		return "/* Generated by stubs/src/build/GenForwarders.java: forwarders of the native driver stand-in. Do not edit. */\n"
			+ "#include <jni.h>\n#include <string.h>\n\n"
			+ "static jclass standIn;\nstatic jmethodID callId;\n\n"
			+ "JNIEXPORT jint JNICALL JNI_OnLoad(JavaVM *vm, void *reserved)\n{\n"
			+ "\tJNIEnv *env;\n\tif ((*vm)->GetEnv(vm, (void **)&env, JNI_VERSION_1_8) != JNI_OK) return JNI_ERR;\n"
			+ "\tjclass c = (*env)->FindClass(env, \"stubs/ReaderStandIn\");\n"
			+ "\tif (c == NULL) { (*env)->ExceptionClear(env); return JNI_VERSION_1_8; }\n"
			+ "\tstandIn = (jclass)(*env)->NewGlobalRef(env, c);\n"
			+ "\tcallId = (*env)->GetStaticMethodID(env, standIn, \"call\", \"(Ljava/lang/String;Ljava/lang/Object;[Ljava/lang/Object;)Ljava/lang/Object;\");\n"
			+ "\treturn JNI_VERSION_1_8;\n}\n\n"
			+ "static jobject box(JNIEnv *env, char code, jvalue v)\n{\n"
			+ "\tconst char *cls, *sig;\n"
			+ "\tswitch (code) {\n"
			+ "\tcase 'Z': cls = \"java/lang/Boolean\"; sig = \"(Z)Ljava/lang/Boolean;\"; break;\n"
			+ "\tcase 'B': cls = \"java/lang/Byte\"; sig = \"(B)Ljava/lang/Byte;\"; break;\n"
			+ "\tcase 'C': cls = \"java/lang/Character\"; sig = \"(C)Ljava/lang/Character;\"; break;\n"
			+ "\tcase 'S': cls = \"java/lang/Short\"; sig = \"(S)Ljava/lang/Short;\"; break;\n"
			+ "\tcase 'I': cls = \"java/lang/Integer\"; sig = \"(I)Ljava/lang/Integer;\"; break;\n"
			+ "\tcase 'J': cls = \"java/lang/Long\"; sig = \"(J)Ljava/lang/Long;\"; break;\n"
			+ "\tcase 'F': cls = \"java/lang/Float\"; sig = \"(F)Ljava/lang/Float;\"; break;\n"
			+ "\tcase 'D': cls = \"java/lang/Double\"; sig = \"(D)Ljava/lang/Double;\"; break;\n"
			+ "\tdefault: return v.l;\n\t}\n"
			+ "\tjclass c = (*env)->FindClass(env, cls);\n"
			+ "\tjobject o = (*env)->CallStaticObjectMethodA(env, c, (*env)->GetStaticMethodID(env, c, \"valueOf\", sig), &v);\n"
			+ "\t(*env)->DeleteLocalRef(env, c);\n\treturn o;\n}\n\n"
			+ "static jobject fwd(JNIEnv *env, const char *name, jobject self, const char *codes, jvalue *v)\n{\n"
			+ "\tif (standIn == NULL) {\n"
			+ "\t\tjclass c = (*env)->FindClass(env, \"stubs/ReaderStandIn\");\n"
			+ "\t\tif (c == NULL) return NULL;\n"
			+ "\t\tstandIn = (jclass)(*env)->NewGlobalRef(env, c);\n"
			+ "\t\tcallId = (*env)->GetStaticMethodID(env, standIn, \"call\", \"(Ljava/lang/String;Ljava/lang/Object;[Ljava/lang/Object;)Ljava/lang/Object;\");\n\t}\n"
			+ "\tjsize n = (jsize)strlen(codes);\n"
			+ "\tjclass oc = (*env)->FindClass(env, \"java/lang/Object\");\n"
			+ "\tjobjectArray args = (*env)->NewObjectArray(env, n, oc, NULL);\n"
			+ "\tfor (jsize i = 0; i < n; i++) {\n"
			+ "\t\tjobject o = box(env, codes[i], v[i]);\n"
			+ "\t\t(*env)->SetObjectArrayElement(env, args, i, o);\n"
			+ "\t\tif (codes[i] != 'L') (*env)->DeleteLocalRef(env, o);\n\t}\n"
			+ "\tjstring jn = (*env)->NewStringUTF(env, name);\n"
			+ "\tjobject r = (*env)->CallStaticObjectMethod(env, standIn, callId, jn, self, args);\n"
			+ "\t(*env)->DeleteLocalRef(env, jn);\n\t(*env)->DeleteLocalRef(env, args);\n\t(*env)->DeleteLocalRef(env, oc);\n"
			+ "\treturn (*env)->ExceptionCheck(env) ? NULL : r;\n}\n\n"
			+ "static jlong unbox(JNIEnv *env, jobject r, char code)\n{\n"
			+ "\tif (r == NULL) return 0;\n"
			+ "\tjclass c = (*env)->GetObjectClass(env, r);\n"
			+ "\tjlong x = code == 'Z' ? (*env)->CallBooleanMethod(env, r, (*env)->GetMethodID(env, c, \"booleanValue\", \"()Z\"))\n"
			+ "\t\t: (*env)->CallLongMethod(env, r, (*env)->GetMethodID(env, c, \"longValue\", \"()J\"));\n"
			+ "\t(*env)->DeleteLocalRef(env, c);\n\t(*env)->DeleteLocalRef(env, r);\n\treturn x;\n}\n";
	}
}
